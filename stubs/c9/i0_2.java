// Stand-in for a Play services internal (obfuscated name: the logger) that only library code names; never run.
package c9;

public class i0_2 {
    public i0_2(String tag, int kind) {
    }
}
