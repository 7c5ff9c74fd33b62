// Stand-in for a library internal (obfuscated name: a saved view state with one flag) that only library code names; never run.
package widgets;

import android.os.Parcel;

public class ParcelableFlagState {
    public boolean flag;

    /**
     * Reads nothing; flag stays false.
     */
    public ParcelableFlagState(Parcel parcel) {
    }
}
