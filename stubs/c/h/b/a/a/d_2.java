// Stand-in for Google Mobile Ads' AdRequest (shrunk name c.h.b.a.a.d_2).
package c.h.b.a.a;

public class d_2 {
    /** The request the loaders take (the SDK hands on an inner form; here the request itself). */
    public final d_2 a = this;

    private d_2() {
    }

    /** AdRequest.Builder. */
    public static class a_2 {
        /** build */
        public d_2 a() {
            return new d_2();
        }
    }
}
