// Stand-in for an ExoPlayer internal (obfuscated name: the playlist timeline) that only library code names; never run.
package player;

public class CompositeTimeline extends MediaTimeline {
    public Object[] timelines;
}
