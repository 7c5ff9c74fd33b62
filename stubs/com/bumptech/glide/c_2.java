// Stand-in for a kotlinx-coroutines internal that R8 put under this obfuscated name (the CoroutineScope factory); never run.
package com.bumptech.glide;

public final class c_2 {
    public static Object a(Object context) {
        return null;
    }
}
