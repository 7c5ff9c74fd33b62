// Stand-in for an ExoPlayer internal (obfuscated name: the player's component listener) that only library code names; never run.
package player;

public class PlayerListenerBridge {
    public PlayerImpl owner;
}
