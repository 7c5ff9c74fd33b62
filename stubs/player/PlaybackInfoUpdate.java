// Stand-in for an ExoPlayer internal (obfuscated name: the playback info update) that only library code names; never run.
package player;

public class PlaybackInfoUpdate {
    public int operationAcks;
    public boolean positionDiscontinuity;
    public int discontinuityReason;
    public boolean hasPlayWhenReadyReason;
    public int playWhenReadyReason;
    public Object playbackInfo;
}
