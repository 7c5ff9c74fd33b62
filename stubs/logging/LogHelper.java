// Stand-in for an ExoPlayer internal (obfuscated name: the log helper) that only library code names; never run.
package logging;

public final class LogHelper {
    public static void log(String message, int value, String tag) {
    }
}
