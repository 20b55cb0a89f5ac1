// Stand-in for Google Mobile Ads' InterstitialAd (com.google.android.gms.ads.InterstitialAd): loads answer "no fill" unless the test switch is set; showing displays nothing.
package com.google.android.gms.ads;

import android.content.Context;

import ads.AdStandIns;

public class InterstitialAd {
    private AdListener listener = new AdListener() {
    };
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Answers on the main looper: onAdFailedToLoad(ERROR_CODE_NO_FILL), or onAdLoaded() when the switch is set. */
    public void loadAd(AdRequest request) {
        AdStandIns.post(() -> {
            if (AdStandIns.fill) {
                loaded = true;
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** When loaded, posts onAdOpened() then onAdClosed(); the ad is used up. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        AdStandIns.post(() -> {
            listener.onAdOpened();
            listener.onAdClosed();
        });
    }
}
