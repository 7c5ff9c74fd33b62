// Stand-in for an ExoPlayer internal (obfuscated name: the seek map) that only library code names; never run.
package extractor;

public interface SeekIndex {
    long durationUs();

    boolean isSeekable();
}
