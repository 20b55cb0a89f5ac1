// Stand-in for Fetch2's configuration (shrunk name c.l.a.f_2), written from its callers.
package c.l.a;

import android.content.Context;

/** How many downloads run at once, and the file downloader that fetches them. */
public class f_2 {
    public final int concurrency;
    public final j downloader;

    f_2(int concurrency, j downloader) {
        this.concurrency = concurrency;
        this.downloader = downloader;
    }

    /** The builder. */
    public static class a_2 {
        /** The file downloader; the callers set it. */
        public j f;
        int concurrency = 1;

        public a_2(Context context) {
        }

        /** Downloads run at once. */
        public a_2 a(int concurrency) {
            this.concurrency = concurrency;
            return this;
        }

        public f_2 a() {
            return new f_2(concurrency, f);
        }
    }
}
