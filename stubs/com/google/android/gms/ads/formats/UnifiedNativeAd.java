// Stand-in for Google Mobile Ads' UnifiedNativeAd (com.google.android.gms.ads.formats.UnifiedNativeAd): a placeholder ad's texts.
package com.google.android.gms.ads.formats;

/**
 * Holds only the three texts it is given; the Google Mobile Ads class is abstract and built by the
 * SDK.
 */
public class UnifiedNativeAd {
    private final String headline, body, callToAction;

    public UnifiedNativeAd(String headline, String body, String callToAction) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
