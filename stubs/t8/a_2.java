package t8;

/**
 * Stand-in for Google Mobile Ads' AppOpenAd.AppOpenAdLoadCallback, under the name the app code uses.
 */
public abstract class a_2 {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(r8.n_2 error) {
    }
}
