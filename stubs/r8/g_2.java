package r8;

/**
 * Stand-in for Google Mobile Ads' AdRequest.Builder, under the name the app code uses.
 */
public class g_2 {
}
