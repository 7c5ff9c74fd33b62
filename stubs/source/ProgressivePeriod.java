// Stand-in for an ExoPlayer internal (obfuscated name: the progressive media period) that only library code names; never run.
package source;

import extractor.SeekIndex;

public class ProgressivePeriod {
    public SeekIndex seekIndex;
    public Object metadataHeaders;
    public long durationUs;
    public boolean lengthKnown;
    public boolean live;
    public int dataType;
    public Listener listener;
    public boolean prepared;

    /**
     * Empty; ExoPlayer finishes preparing here.
     */
    public void maybeFinishPrepare() {
    }

    public interface Listener {
        void onSourceInfoRefreshed(long durationUs, boolean isSeekable, boolean isLive);
    }
}
