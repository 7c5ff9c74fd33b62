// Stand-in for an ExoPlayer internal (obfuscated name: the assertions) that only library code names; never run.
package audio;

public final class StateChecks {
    /**
     * Never throws in this stub, unlike ExoPlayer, which throws IllegalStateException when
     * expression is false.
     */
    public static void checkState(boolean expression) {
    }
}
