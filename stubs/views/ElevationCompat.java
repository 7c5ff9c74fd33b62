// Stand-in for an AndroidX core internal (obfuscated name: the view elevation helper) that only library code names; never run.
package views;

import android.view.View;

public final class ElevationCompat {
    public static float getElevation(View view) {
        return 0f;
    }
}
