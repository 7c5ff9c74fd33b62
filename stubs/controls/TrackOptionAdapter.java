// Stand-in for an ExoPlayer internal (obfuscated name: a track list adapter) that only library code names; never run.
package controls;

public class TrackOptionAdapter {
    public PopupMenuController menu;
}
