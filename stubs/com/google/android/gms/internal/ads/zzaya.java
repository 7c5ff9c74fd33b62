// Stand-in for a Google Mobile Ads internal (obfuscated name: the binder proxy base), which is not served; never run.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public class zzaya implements IInterface {
    @Override
    public IBinder asBinder() {
        return null;
    }
}
