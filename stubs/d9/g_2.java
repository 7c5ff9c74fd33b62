// Stand-in for a Play services internal (obfuscated name) that only library code names; never run.
package d9;

public class g_2 {
    public static Object b;
}
