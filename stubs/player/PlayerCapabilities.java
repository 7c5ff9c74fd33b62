// Stand-in for an ExoPlayer internal (obfuscated name: the player's command check) that only library code names; never run.
package player;

public interface PlayerCapabilities {
    boolean supports(int command);
}
