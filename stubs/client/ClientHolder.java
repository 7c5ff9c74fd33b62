// Stand-in for an ExoPlayer internal (obfuscated name: the player) that only library code names; never run.
package client;

public interface ClientHolder {
}
