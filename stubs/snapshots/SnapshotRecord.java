// Stand-in for an ExoPlayer internal (obfuscated name: a motion photo snapshot, read from a parcel) that only library code names; never run.
package snapshots;

import android.os.Parcel;

public class SnapshotRecord {
    /**
     * Reads nothing from the parcel, unlike ExoPlayer.
     */
    public SnapshotRecord(Parcel parcel) {
    }
}
