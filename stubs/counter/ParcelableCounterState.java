// Stand-in for a library internal (obfuscated name: a saved view state with a count) that only library code names; never run.
package counter;

import android.os.Parcel;

public class ParcelableCounterState {
    public int count;

    public ParcelableCounterState(Parcel parcel) {
    }
}
