// Stand-in for a Glide internal (obfuscated name: the display metrics screen dimensions) that only library code names; never run.
package screen;

import android.util.DisplayMetrics;

public class DisplayMetricsScreenDimensions {
    public DisplayMetricsScreenDimensions(DisplayMetrics displayMetrics, int kind) {
    }
}
