// Stand-in for an ExoPlayer internal (obfuscated name: the player's command check) that only library code names; never run.
package y6;

public interface VersionFeatures {
    boolean isAtLeast(int command);
}
