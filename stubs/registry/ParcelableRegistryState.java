// Stand-in for a library internal (obfuscated name: a saved registry state, read from a parcel) that only library code names; never run.
package registry;

import android.os.Parcel;

public class ParcelableRegistryState {
    public ParcelableRegistryState(Parcel parcel) {
    }
}
