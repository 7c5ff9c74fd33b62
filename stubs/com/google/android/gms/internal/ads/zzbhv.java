package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Google Mobile Ads internal (obfuscated name) that only library code names; never run.
 */
public class zzbhv {
}
