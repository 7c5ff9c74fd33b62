// Stand-in for an ExoPlayer internal (obfuscated name: a track selection list adapter) that only library code names; never run.
package controls;

import android.widget.PopupWindow;

public class TrackSelectionAdapter {
    public Owner owner;

    public static class Owner {
        public PopupWindow popup;
    }
}
