// Stand-in for an ExoPlayer internal (obfuscated name: a metadata header, read from a parcel) that only library code names; never run.
package headers;

import android.os.Parcel;

public class HeaderRecord {
    public HeaderRecord(Parcel parcel) {
    }
}
