// Stand-in for Fetch2's download info (shrunk name c.l.a.a.m), written from its callers.
package c.l.a.a;

/** One download as listeners see it; h and i are set on the main thread before each progress call. */
public class m implements c.l.a.a_2 {
    /** The request's id. */
    public final int a;
    /** Bytes written so far. */
    public long h;
    /** Total bytes, or -1 while unknown. */
    public long i = -1;

    public m(int id) {
        a = id;
    }
}
