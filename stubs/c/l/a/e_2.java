// Stand-in for Fetch2's downloader interface (shrunk name c.l.a.e_2), written from its callers.
package c.l.a;

/** A downloader; the one implementation is c.l.a.d.A. */
public interface e_2 {
    /** Where a downloader comes from. */
    final class a {
        /** A new downloader for the configuration. */
        public static e_2 a(f_2 config) {
            return new c.l.a.d.A(config);
        }
    }
}
