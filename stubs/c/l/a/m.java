// Stand-in for Fetch2's download request (shrunk name c.l.a.m), written from its callers.
package c.l.a;

/** Fetch url into the file at path file. */
public class m {
    public final String url, file;
    /** The id, from the URL and the file. */
    public final int j;
    public l priority = l.NORMAL;
    public k network = k.ALL;

    public m(String url, String file) {
        this.url = url;
        this.file = file;
        j = 31 * url.hashCode() + file.hashCode();
    }

    public void a(l priority) {
        this.priority = priority;
    }

    public void a(k network) {
        this.network = network;
    }

    public String f() {
        return url;
    }
}
