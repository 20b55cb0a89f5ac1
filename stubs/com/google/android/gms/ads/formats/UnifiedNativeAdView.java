// Stand-in for Google Mobile Ads' UnifiedNativeAdView (com.google.android.gms.ads.formats.UnifiedNativeAdView): a plain FrameLayout.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** The stand-in tracks no clicks or impressions, so the views and the ad handed to it are not kept; the app fills the texts. */
public class UnifiedNativeAdView extends FrameLayout {
    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {
    }

    public void setBodyView(View view) {
    }

    public void setCallToActionView(View view) {
    }

    public void setNativeAd(UnifiedNativeAd ad) {
    }
}
