// Stand-in for a Play services internal (obfuscated name: the connection progress callback) that only library code names; never run.
package com.google.android.gms.common.internal;

public interface b_2 {
    void h(r9.b_2 result);
}
