// Stand-in for a Firebase measurement internal (obfuscated name: the lite message) that only library code names; never run.
package com.google.android.gms.internal.measurement;

public interface e5_2 {
    int a(b7_2 schema);
}
