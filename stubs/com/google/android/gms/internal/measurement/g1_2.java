// Stand-in for a Firebase measurement internal (obfuscated name: the analytics SDK) that only library code names; never run.
package com.google.android.gms.internal.measurement;

public class g1_2 {
    public void f(r1_2 event) {
    }
}
