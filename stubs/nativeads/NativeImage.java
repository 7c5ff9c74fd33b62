// Stand-in for Google Mobile Ads' NativeAd.Image (renamed), which is not served; never run.
package nativeads;

public class NativeImage {
}
