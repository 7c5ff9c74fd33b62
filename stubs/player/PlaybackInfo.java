// Stand-in for an ExoPlayer internal (obfuscated name: the playback info) that only library code names; never run.
package player;

public class PlaybackInfo {
    public MediaTimeline timeline;
    public PeriodId periodId;
    public long discontinuityStartPositionUs;
    public long positionUs;

    public static class PeriodId {
        public Object periodUid;

        public boolean isAd() {
            return false;
        }
    }
}
