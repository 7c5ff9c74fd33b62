// Stand-in for a Firebase measurement internal (obfuscated name: the protobuf output) that only library code names; never run.
package com.google.android.gms.internal.measurement;

public class p5_2 {
    public Object c;

    public void I(int fieldNumber, int wireType) {
    }

    public void g(byte value) {
    }

    public void z(int fieldNumber, long value) {
    }

    public void F(int fieldNumber, long value) {
    }

    public void C(int fieldNumber, int value) {
    }

    public void K(int fieldNumber, int value) {
    }

    public void E(int fieldNumber, int value) {
    }

    public void J(int value) {
    }

    public void n(n5_2 bytes) {
    }
}
