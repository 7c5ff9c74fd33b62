package r8;

/**
 * Stand-in for Google Mobile Ads' AdError: a code and its message (b).
 */
public class a_2 {
    public final int a;
    public final String b;

    public a_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
