// Stand-in for an ExoPlayer internal (obfuscated name: the video event dispatcher) that only library code names; never run.
package video;

public class VideoEventDispatcher {
    public Object listener;
}
