// Stand-in for an ExoPlayer internal (obfuscated name: the codec helper) that only library code names; never run.
package p8;

public final class b_2 {
    public static String B;

    public static int a(int value) {
        return 0;
    }
}
