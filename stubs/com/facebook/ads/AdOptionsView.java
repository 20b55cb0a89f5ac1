// Stand-in for Facebook Audience Network's AdOptionsView (com.facebook.ads.AdOptionsView): a plain empty View.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdOptionsView extends View {
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
    }
}
