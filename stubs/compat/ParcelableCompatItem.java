// Stand-in for a library internal (obfuscated name: a saved view item, read from a parcel) that only library code names; never run.
package compat;

import android.os.Parcel;

public class ParcelableCompatItem {
    public ParcelableCompatItem(Parcel parcel) {
    }
}
