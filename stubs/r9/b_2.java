// Stand-in for a Play services internal (obfuscated name: the connection result) that only library code names; never run.
package r9;

public class b_2 {
    public int x;
}
