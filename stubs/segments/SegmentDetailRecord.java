// Stand-in for an ExoPlayer internal (obfuscated name: a slow-motion segment, read from a parcel) that only library code names; never run.
package segments;

import android.os.Parcel;

public class SegmentDetailRecord {
    /**
     * Reads nothing from the parcel, unlike ExoPlayer.
     */
    public SegmentDetailRecord(Parcel parcel) {
    }
}
