// Stand-in for a Play services tasks internal (obfuscated name: the Tasks helper) that only library code names; never run.
package a7;

import ka.q_2;

public final class b_2 {
    public static q_2 G(Object result) {
        return null;
    }

    public static void u(Object task) {
    }
}
