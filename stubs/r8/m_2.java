package r8;

/**
 * Stand-in for Google Mobile Ads' FullScreenContentCallback: a() dismissed, b() failed to show, c() shown.
 */
public abstract class m_2 {
    public void a() {
    }

    public void b(a_2 error) {
    }

    public void c() {
    }
}
