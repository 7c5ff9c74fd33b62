package r8;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for Google Mobile Ads' AdRequest, built from a builder, under the name the app code uses.
 */
public class h_2 extends AdRequest {
    public h_2(g_2 builder) {
    }
}
