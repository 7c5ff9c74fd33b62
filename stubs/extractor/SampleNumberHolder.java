// Stand-in for an ExoPlayer internal (obfuscated name: the FLAC sample number holder) that only library code names; never run.
package extractor;

public class SampleNumberHolder {
    public long sampleNumber;
}
