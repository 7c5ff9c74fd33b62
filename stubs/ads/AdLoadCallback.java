package ads;

/**
 * Part of the app's ad layer, which is not rebuilt (the ad SDK is not served): the completion listener handed to an
 * app-open ad's full-screen callback. No ad ever shows, so it is never told anything.
 */
public class AdLoadCallback implements AdCompleteListener {
    public AdLoadCallback(Object target, int kind) {
    }
}
