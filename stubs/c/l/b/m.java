// Stand-in for Fetch2's one-method func (shrunk name c.l.b.m), written from its callers.
package c.l.b;

/** Called with a result, on the main thread. */
public interface m<R> {
    void a(R result);
}
