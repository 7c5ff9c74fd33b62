// Stand-in for an ExoPlayer internal (obfuscated name: the log helper) that only library code names; never run.
package util;

public final class PlayerLog {
    /**
     * Logs nothing, unlike ExoPlayer.
     */
    public static void error(String tag, String message, Throwable throwable) {
    }
}
