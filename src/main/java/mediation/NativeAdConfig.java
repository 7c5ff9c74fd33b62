package mediation;

import java.util.Map;

import nativeads.NativeAdOptions;
import requests.NativeAdRequestOptions;

/**
 * An interface to collect information common to all native ads.
 */
public interface NativeAdConfig extends TargetingParams {
    /**
     * Returns the additional parameters for the ad request.
     */
    Map getExtras();

    /**
     * Returns whether the native ad is custom rendered.
     */
    boolean isCustomRendering();

    /**
     * Returns whether a unified native ad is requested.
     */
    boolean isUnifiedNativeAdRequested();

    /**
     * Returns the {@link NativeAdOptions} of the native ad.
     */
    NativeAdOptions getNativeAdOptions();

    /**
     * Returns the {@link NativeAdRequestOptions} of the native ad request.
     */
    NativeAdRequestOptions getNativeAdRequestOptions();
}
