// Stand-in for Fetch2's download error (shrunk name c.l.a.d_2), written from its callers.
package c.l.a;

/** Says what failed; its text is what the app logs and toasts. */
public class d_2 {
    final String message;

    public d_2(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
