// Stand-in for an ExoPlayer internal (obfuscated name: the player's command check) that only library code names; never run.
package client;

public interface ClientApi {
    boolean supports(int command);
}
