// Stand-in for an ExoPlayer internal (obfuscated name: an ID3 frame, read from a parcel) that only library code names; never run.
package frames;

import android.os.Parcel;

public class FrameExtraRecord {
    public FrameExtraRecord(Parcel parcel) {
    }
}
