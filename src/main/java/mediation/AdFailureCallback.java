package mediation;

import com.google.android.gms.ads.AdError;

/**
 * Callback interface notified with an {@link AdError} on failure.
 */
public interface AdFailureCallback {
    /**
     * Called on failure.
     */
    void onFailure(AdError adError);
}
