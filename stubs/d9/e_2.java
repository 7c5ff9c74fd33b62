// Stand-in for a Play services internal (obfuscated name: the digest helper) that only library code names; never run.
package d9;

public class e_2 {
    public static String n(String value, String algorithm) {
        return null;
    }
}
