// Stand-in for a Firebase measurement internal (obfuscated name: the message) that only library code names; never run.
package com.google.android.gms.internal.measurement;

public interface r6_2 {
}
