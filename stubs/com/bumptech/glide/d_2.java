// Stand-in for kotlin-stdlib internals that R8 put under this obfuscated name (context addition); never run.
package com.bumptech.glide;

public final class d_2 {
    public static d_2 K(Object left, Object right) {
        return null;
    }

    public Object plus(Object element) {
        return null;
    }
}
