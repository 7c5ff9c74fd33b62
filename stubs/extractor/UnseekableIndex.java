// Stand-in for an ExoPlayer internal (obfuscated name: the unseekable seek map) that only library code names; never run.
package extractor;

public class UnseekableIndex implements SeekIndex {
    public UnseekableIndex(long durationUs) {
    }

    @Override
    public long durationUs() {
        // Gives 0, unlike ExoPlayer's unseekable seek map, which returns the duration given to its
        // constructor.
        return 0;
    }

    @Override
    public boolean isSeekable() {
        return false;
    }
}
