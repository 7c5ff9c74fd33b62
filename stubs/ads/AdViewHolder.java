package ads;

/**
 * Part of the app's ad layer, which is not rebuilt (the ad SDK is not served): a banner holder type only library code names.
 */
public class AdViewHolder {
}
