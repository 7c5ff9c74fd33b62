// Stand-in for a Material internal (obfuscated name: the slider's saved state) that only library code names; never run.
package slider;

import android.os.Parcel;

public class SliderSavedState {
    public String label;
    public float value;
    public boolean enabled;
    public String tag;
    public int minIndex;
    public int maxIndex;

    /**
     * Reads nothing; fields keep defaults, unlike Material.
     */
    public SliderSavedState(Parcel parcel) {
    }
}
