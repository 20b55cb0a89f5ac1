// Stand-in for Google Mobile Ads' AdListener (shrunk name c.h.b.a.a.b_2): every callback a no-op.
package c.h.b.a.a;

public abstract class b_2 {
    /** Code of the "no fill" failure the stand-ins answer (the SDK's ERROR_CODE_NO_FILL). */
    public static final int NO_FILL = 3;

    /** onAdLoaded */
    public void c() {
    }

    /** onAdClosed */
    public void a() {
    }

    /** onAdFailedToLoad */
    public void a(int errorCode) {
    }

    /** onAdOpened */
    public void d() {
    }

    /** onAdLeftApplication */
    public void e() {
    }

    /** onAdClicked */
    public void H() {
    }
}
