// Stand-in for Google Mobile Ads' AdLoader (shrunk name c.h.b.a.a.c_2): loads answer "no fill" unless the test switch fills a placeholder unified native ad.
package c.h.b.a.a;

import android.content.Context;

import ads.AdStandIns;
import c.h.b.a.a.b.j;

public class c_2 {
    private final j.b_2 onLoaded;
    private final b_2 listener;

    private c_2(j.b_2 onLoaded, b_2 listener) {
        this.onLoaded = onLoaded;
        this.listener = listener;
    }

    /** loadAd: answers on the main looper, the listener's a(NO_FILL), or onLoaded with a placeholder ad. */
    public void a(d_2 request) {
        AdStandIns.post(() -> {
            if (AdStandIns.fill) {
                onLoaded.a(new j(AdStandIns.TITLE, AdStandIns.BODY, AdStandIns.CALL_TO_ACTION));
            } else {
                listener.a(b_2.NO_FILL);
            }
        });
    }

    /** AdLoader.Builder. */
    public static class a_2 {
        private j.b_2 onLoaded;
        private b_2 listener = new b_2() {
        };

        public a_2(Context context, String unitId) {
        }

        /** forUnifiedNativeAd */
        public a_2 a(j.b_2 onLoaded) {
            this.onLoaded = onLoaded;
            return this;
        }

        /** withAdListener */
        public a_2 a(b_2 listener) {
            this.listener = listener;
            return this;
        }

        /** build */
        public c_2 a() {
            return new c_2(onLoaded, listener);
        }
    }
}
