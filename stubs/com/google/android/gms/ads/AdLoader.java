// Stand-in for Google Mobile Ads' AdLoader (com.google.android.gms.ads.AdLoader): loads answer "no fill" unless the test switch fills a placeholder unified native ad.
package com.google.android.gms.ads;

import android.content.Context;

import ads.AdStandIns;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener onLoaded;
    private final AdListener listener;

    private AdLoader(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener onLoaded, AdListener listener) {
        this.onLoaded = onLoaded;
        this.listener = listener;
    }

    /** Answers on the main looper: the listener's onAdFailedToLoad(ERROR_CODE_NO_FILL), or onLoaded with a placeholder ad. */
    public void loadAd(AdRequest request) {
        AdStandIns.post(() -> {
            if (AdStandIns.fill) {
                onLoaded.onUnifiedNativeAdLoaded(new UnifiedNativeAd(AdStandIns.TITLE, AdStandIns.BODY, AdStandIns.CALL_TO_ACTION));
            } else {
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }

    public static class Builder {
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener onLoaded;
        private AdListener listener = new AdListener() {
        };

        public Builder(Context context, String adUnitId) {
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener onUnifiedNativeAdLoadedListener) {
            this.onLoaded = onUnifiedNativeAdLoadedListener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(onLoaded, listener);
        }
    }
}
