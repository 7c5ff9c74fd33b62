// Stand-in for an ExoPlayer internal (obfuscated name: an ICY header, read from a parcel) that only library code names; never run.
package headers;

import android.os.Parcel;

public class HeaderDetailRecord {
    public HeaderDetailRecord(Parcel parcel) {
    }
}
