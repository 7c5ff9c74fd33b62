// Stand-in for an ExoPlayer internal (obfuscated name: the player's available commands) that only library code names; never run.
package y6;

public interface FeatureSet {
}
