// Stand-in for Google Mobile Ads' banner AdView (com.google.android.gms.ads.AdView): an empty View; loads answer "no fill" unless the test switch is set.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import ads.AdStandIns;
import c.h.b.a.a.b_2;
import c.h.b.a.a.d_2;

public class AdView extends View {
    private b_2 listener = new b_2() {
    };

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(b_2 listener) {
        this.listener = listener;
    }

    /** loadAd: answers on the main looper, the listener's a(NO_FILL), or c() when the switch is set. */
    public void a(d_2 request) {
        AdStandIns.post(() -> {
            if (AdStandIns.fill) {
                listener.c();
            } else {
                listener.a(b_2.NO_FILL);
            }
        });
    }
}
