package callbacks;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Part of the app's ad layer, which is not rebuilt (the ad SDK is not served): the full-screen callback of the second
 * app-open loader (AppOpenManager). No ad ever shows, so it is never called.
 */
public class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public AppOpenFullScreenCallback(Object target, int kind) {
    }
}
