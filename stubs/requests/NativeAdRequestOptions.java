// Stand-in for Google Mobile Ads' native ad request options (renamed), which is not served; never run.
package requests;

public class NativeAdRequestOptions {
}
