// Stand-in for a Firebase measurement internal (obfuscated name: the byte string) that only library code names; never run.
package com.google.android.gms.internal.measurement;

public class n5_2 {
}
