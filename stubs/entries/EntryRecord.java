// Stand-in for an ExoPlayer internal (obfuscated name: a metadata entry, read from a parcel) that only library code names; never run.
package entries;

import android.os.Parcel;

public class EntryRecord {
    public EntryRecord(Parcel parcel) {
    }
}
