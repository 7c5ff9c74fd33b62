// Stand-in for an ExoPlayer internal (obfuscated name: the internal player) that only library code names; never run.
package player;

public class PlayerInternal {
}
