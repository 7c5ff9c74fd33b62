package ads;

/**
 * Part of the app's ad layer, which is not rebuilt (the ad SDK is not served): the completion listener that the intro
 * hands to the interstitial and the rating dialog keeps. No ad ever shows, so it is never told anything.
 */
public final class AdCompleteHandler implements AdCompleteListener {
    public AdCompleteHandler(int kind) {
    }
}
