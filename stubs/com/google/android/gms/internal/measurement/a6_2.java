// Stand-in for a Firebase measurement internal (obfuscated name: the charset holder) that only library code names; never run.
package com.google.android.gms.internal.measurement;

import java.nio.charset.Charset;

public final class a6_2 {
    public static Charset a;
}
