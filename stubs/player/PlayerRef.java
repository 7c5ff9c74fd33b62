// Stand-in for an ExoPlayer internal (obfuscated name: the player interface) that only library code names; never run.
package player;

public interface PlayerRef {
}
