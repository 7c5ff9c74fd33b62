package t8;

import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Stand-in for Google Mobile Ads' AppOpenAd, under the name the app code uses.
 */
public abstract class b_2 extends AppOpenAd {
}
