// Stand-in for Google Mobile Ads' AdError (renamed), which is not served; never run.
package ads;

public class AdError {
}
