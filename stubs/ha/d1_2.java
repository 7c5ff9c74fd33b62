// Stand-in for a Firebase analytics internal (obfuscated name: a switch map) that only library code names; never run.
package ha;

public final class d1_2 {
    public static int[] a;
}
