// Stand-in for an ExoPlayer internal (obfuscated name: a metadata segment, read from a parcel) that only library code names; never run.
package segments;

import android.os.Parcel;

public class SegmentRecord {
    /**
     * Reads nothing from the parcel, unlike ExoPlayer.
     */
    public SegmentRecord(Parcel parcel) {
    }
}
