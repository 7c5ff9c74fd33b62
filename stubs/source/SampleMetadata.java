// Stand-in for an ExoPlayer internal (obfuscated name: a spanned value) that only library code names; never run.
package source;

public class SampleMetadata {
}
