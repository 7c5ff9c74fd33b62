// Stand-in for an ExoPlayer internal (obfuscated name: the parser exception) that only library code names; never run.
package y6;

public class t1_2 extends Exception {
    public static t1_2 a(String message, Throwable cause) {
        // Always null; ExoPlayer returns a new exception.
        return null;
    }
}
