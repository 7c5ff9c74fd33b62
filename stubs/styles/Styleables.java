// Stand-in for AndroidX core's generated styleables (obfuscated name) that only library code names; never run.
package styles;

public final class Styleables {
    public static int[] gradientColorAttrs;
    public static int[] gradientItemAttrs;
}
