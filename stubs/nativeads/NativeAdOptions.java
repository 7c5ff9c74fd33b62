// Stand-in for Google Mobile Ads' NativeAdOptions (renamed), which is not served; never run.
package nativeads;

public class NativeAdOptions {
}
