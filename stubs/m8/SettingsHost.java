// Stand-in for an ExoPlayer internal (obfuscated name: the player control view that owns the settings list) that only library code names; never run.
package m8;

import android.content.Context;
import android.widget.FrameLayout;

import y6.FeatureSet;

public class SettingsHost extends FrameLayout {
    public FeatureSet features;

    public SettingsHost(Context context) {
        super(context);
    }
}
