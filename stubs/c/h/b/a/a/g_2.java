// Stand-in for Google Mobile Ads' InterstitialAd (shrunk name c.h.b.a.a.g_2): loads answer "no fill" unless the test switch is set; showing displays nothing.
package c.h.b.a.a;

import android.content.Context;

import ads.AdStandIns;

public class g_2 {
    /** The SDK loads through an inner object; the stand-in is its own loader (a(d_2)). */
    public final g_2 a = this;

    private b_2 listener = new b_2() {
    };
    private boolean loaded;

    public g_2(Context context) {
    }

    /** setAdUnitId */
    public void a(String unitId) {
    }

    /** setAdListener */
    public void a(b_2 listener) {
        this.listener = listener;
    }

    /** loadAd: answers on the main looper, a(NO_FILL), or c() when the switch is set. */
    public void a(d_2 request) {
        AdStandIns.post(() -> {
            if (AdStandIns.fill) {
                loaded = true;
                listener.c();
            } else {
                listener.a(b_2.NO_FILL);
            }
        });
    }

    /** isLoaded */
    public boolean b() {
        return loaded;
    }

    /** show: when loaded, posts opened d() then closed a(); the ad is used up. */
    public void c() {
        if (!loaded) {
            return;
        }
        loaded = false;
        AdStandIns.post(() -> {
            listener.d();
            listener.a();
        });
    }
}
