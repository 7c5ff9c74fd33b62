// Stand-in for a Google Mobile Ads internal (the overlay info), which is not served; never run.
package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;
import android.os.Parcelable;

import client.AdClickListener;
import com.google.android.gms.internal.ads.zzdds;
import launcher.AdLauncherIntentInfo;

public abstract class AdOverlayInfoParcel implements Parcelable {
    public int G;
    public Object y;
    public AdClickListener x;
    public zzdds Q;
    public Host z;
    public AdLauncherIntentInfo w;
    public Object E;
    public Object M;
    public Options I;

    public interface Host {
        Activity zzi();
    }

    public static class Options {
        public boolean z;
    }
}
