// Stand-in for Google Mobile Ads' MediationInterstitialAdapter, which is not served; never run.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAdapter {
}
