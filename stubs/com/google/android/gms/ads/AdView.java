// Stand-in for Google Mobile Ads' banner AdView (com.google.android.gms.ads.AdView): an empty View; loads answer "no fill" unless the test switch is set.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import ads.AdStandIns;

public class AdView extends View {
    private AdListener listener = new AdListener() {
    };

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Answers on the main looper: the listener's onAdFailedToLoad(ERROR_CODE_NO_FILL), or onAdLoaded() when the switch is set. */
    public void loadAd(AdRequest request) {
        AdStandIns.post(() -> {
            if (AdStandIns.fill) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }
}
