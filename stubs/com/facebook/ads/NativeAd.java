// Stand-in for Facebook Audience Network's NativeAd (com.facebook.ads.NativeAd): no network; loads answer "no fill" unless the test switch fills a placeholder.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

import ads.AdStandIns;

public class NativeAd implements Ad {
    private NativeAdListener listener;
    private String advertiserName, bodyText, socialContext, callToAction;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /** Answers on the main looper: onError(NO_FILL), or onAdLoaded with placeholder texts when the switch is set. */
    public void loadAd() {
        AdStandIns.post(() -> {
            if (listener == null) {
                return;
            }
            if (AdStandIns.fill) {
                advertiserName = AdStandIns.TITLE;
                bodyText = AdStandIns.BODY;
                socialContext = AdStandIns.SOCIAL_CONTEXT;
                callToAction = AdStandIns.CALL_TO_ACTION;
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, AdError.NO_FILL);
            }
        });
    }

    public String getAdvertiserName() {
        return advertiserName;
    }

    public String getAdBodyText() {
        return bodyText;
    }

    public String getAdSocialContext() {
        return socialContext;
    }

    public String getAdCallToAction() {
        return callToAction;
    }

    public boolean hasCallToAction() {
        return callToAction != null;
    }

    /** The stand-in tracks no clicks or impressions, so nothing is registered. */
    public void registerViewForInteraction(View view, MediaView mediaView, MediaView adIconView, List<View> clickableViews) {
    }
}
