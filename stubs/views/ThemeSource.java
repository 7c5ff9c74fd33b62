package views;

import ads.AdCompleteListener;

/**
 * Part of the app's ad layer, which is not rebuilt (the ad SDK is not served): the completion listener that the intro
 * hands to the interstitial. No ad ever shows, so it is never told anything.
 */
public final class ThemeSource implements AdCompleteListener {
    public ThemeSource(int kind) {
    }
}
