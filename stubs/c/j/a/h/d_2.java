// Stand-in for OkGo's call result (shrunk name c.j.a.h.d_2), written from its callers.
package c.j.a.h;

/** What a call gave: the converted body, or the failure. */
public class d_2<T> {
    /** The body the callback's converter returned. */
    public final T a;
    /** The network failure or conversion exception, null on success. */
    public final Throwable b;

    public d_2(T body, Throwable failure) {
        this.a = body;
        this.b = failure;
    }

    /** Whether the call succeeded. */
    public boolean a() {
        return b == null;
    }

    @Override
    public String toString() {
        return a() ? "success: " + a : "error: " + b;
    }
}
