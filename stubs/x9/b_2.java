// Stand-in for a Play services internal (obfuscated name: the clock) that only library code names; never run.
package x9;

public class b_2 {
}
