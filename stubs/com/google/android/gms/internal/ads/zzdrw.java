// Stand-in for a Google Mobile Ads internal (obfuscated name), which is not served; never run.
package com.google.android.gms.internal.ads;

public class zzdrw {
}
