// Stand-in for a Google Mobile Ads internal (obfuscated name), which is not served; never run.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class zzbsz {
    public static Object zzb(IBinder binder) {
        return null;
    }
}
