// Stand-in for an AppCompat internal (obfuscated name) that only library code names; never run.
package o;

public class a4_2 {
}
