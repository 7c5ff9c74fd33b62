// Stand-in for a Google Mobile Ads internal (obfuscated name: the flags), which is not served; never run.
package com.google.android.gms.internal.ads;

public class zzbcl {
    public static Object zzmU;
}
