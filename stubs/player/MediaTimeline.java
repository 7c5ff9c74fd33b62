// Stand-in for an ExoPlayer internal (obfuscated name: the timeline) that only library code names; never run.
package player;

public class MediaTimeline {
    public boolean isEmpty() {
        // Always true here; ExoPlayer's timeline is empty only when it has no windows.
        return true;
    }

    public Period getPeriodByUid(Object uid, Period period) {
        return period;
    }

    public static class Period {
        public long positionInWindowUs;
    }
}
