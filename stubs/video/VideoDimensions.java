// Stand-in for an ExoPlayer internal (obfuscated name: the video size) that only library code names; never run.
package video;

public class VideoDimensions {
}
