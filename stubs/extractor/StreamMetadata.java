// Stand-in for an ExoPlayer internal (obfuscated name: the FLAC stream metadata) that only library code names; never run.
package extractor;

public class StreamMetadata {
    public int minFrameSize;
    public long totalSamples;
}
