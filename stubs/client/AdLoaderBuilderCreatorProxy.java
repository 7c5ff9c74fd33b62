// Stand-in for a Google Mobile Ads internal (obfuscated name: a binder proxy), which is not served; never run.
package client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.zzaya;

public class AdLoaderBuilderCreatorProxy extends zzaya {
    public AdLoaderBuilderCreatorProxy(IBinder binder) {
    }
}
