package mediation;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationBannerAdapter;

/**
 * Listener for banner ad mediation events.
 */
public interface BannerAdapterListener {
    /**
     * Called when an ad has loaded.
     */
    void onAdLoaded(MediationBannerAdapter adapter);

    /**
     * Called when an ad has failed to load.
     */
    void onAdFailedToLoad(MediationBannerAdapter adapter,
                          AdError adError);

    /**
     * Called when an ad has been opened.
     */
    void onAdOpened(MediationBannerAdapter adapter);

    /**
     * Called when an ad has been closed.
     */
    void onAdClosed(MediationBannerAdapter adapter);

    /**
     * Called when an ad has been clicked.
     */
    void onAdClicked(MediationBannerAdapter adapter);

    /**
     * Called when an app event has been received.
     */
    void onAppEvent(MediationBannerAdapter adapter, String name,
                    String data);
}
