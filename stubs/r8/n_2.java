package r8;

/**
 * Stand-in for Google Mobile Ads' LoadAdError, under the name the app code uses.
 */
public class n_2 extends a_2 {
    public n_2(int code, String message) {
        super(code, message);
    }
}
