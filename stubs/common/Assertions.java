// Stand-in for an ExoPlayer internal (obfuscated name: the assertions) that only library code names; never run.
package common;

public final class Assertions {
    /**
     * Both checks return on false here, unlike ExoPlayer's Assertions, which throw.
     */
    public static void checkState(boolean expression) {
    }

    public static void checkArgument(boolean expression) {
    }
}
