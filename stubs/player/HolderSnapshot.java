// Stand-in for an ExoPlayer internal (obfuscated name: a media source holder snapshot) that only library code names; never run.
package player;

public class HolderSnapshot {
    public MediaTimeline timeline;
}
