// Stand-in for a class R8 merged from several libraries (obfuscated name: colour stops, a format holder, a lock factory, a listener pair) that only library code names; never run.
package com.google.android.gms.internal.measurement;

import java.util.List;

public class s4_2 {
    public Object x;
    public Object y;

    public s4_2(int kind) {
    }

    public s4_2(List colors, List offsets) {
    }

    public s4_2(int start, int end) {
    }

    public s4_2(int start, int center, int end) {
    }
}
