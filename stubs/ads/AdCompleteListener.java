package ads;

/**
 * Part of the app's ad layer, which is not rebuilt (the ad SDK is not served): what is told when an ad is done.
 */
public interface AdCompleteListener {
}
