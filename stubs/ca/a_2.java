// Stand-in for a Play services app set internal (obfuscated name) that only library code names; never run.
package ca;

public final class a_2 {
    public static int a;
}
