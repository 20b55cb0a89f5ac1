// Stand-in for Facebook Audience Network's banner AdView (com.facebook.ads.AdView): an empty LinearLayout; loads answer "no fill" unless the test switch is set.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

import ads.AdStandIns;

public class AdView extends LinearLayout implements Ad {
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Answers on the main looper: onError(NO_FILL), or onAdLoaded when the switch is set. */
    public void loadAd() {
        AdStandIns.post(() -> {
            if (listener == null) {
                return;
            }
            if (AdStandIns.fill) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, AdError.NO_FILL);
            }
        });
    }
}
