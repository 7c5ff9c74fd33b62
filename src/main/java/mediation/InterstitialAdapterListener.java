package mediation;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

/**
 * Listener class for interstitial Ad mediation.
 */
public interface InterstitialAdapterListener {
    /**
     * Called when an interstitial ad has loaded.
     */
    void onAdLoaded(MediationInterstitialAdapter adapter);

    /**
     * Called when the requested ad has failed to load.
     */
    void onAdFailedToLoad(MediationInterstitialAdapter adapter, AdError adError);

    /**
     * Called with an error code when the requested ad has failed to load.
     */
    void onAdFailedToLoad(MediationInterstitialAdapter adapter, int adError);

    /**
     * Called when an ad has been opened.
     */
    void onAdOpened(MediationInterstitialAdapter adapter);

    /**
     * Called when an ad has been closed.
     */
    void onAdClosed(MediationInterstitialAdapter adapter);
}
