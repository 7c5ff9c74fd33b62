// Stand-in for a Lottie internal (obfuscated name: the alpha clamp) that only library code names; never run.
package util;

public final class AlphaUtils {
    public static int clampAlpha(int alpha) {
        // Returns alpha unclamped, unlike Lottie.
        return alpha;
    }
}
