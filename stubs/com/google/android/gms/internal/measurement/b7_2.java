// Stand-in for a Firebase measurement internal (obfuscated name: the message schema) that only library code names; never run.
package com.google.android.gms.internal.measurement;

public interface b7_2 {
    void f(Object message, Object writer);
}
