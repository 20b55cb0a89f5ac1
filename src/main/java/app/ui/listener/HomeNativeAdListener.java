/*
 * Facebook native ad listener for the home screen. A load error calls loadNativeAd again. A
 * successful load renders the ad only when it is the same instance as the NativeAd stored here.
 */
package app.ui.listener;

import com.obremex.quotesandstatus.sayari.Ui.Activity.HomeActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

/** Facebook native ad listener for the home screen. */
public class HomeNativeAdListener implements NativeAdListener {
    public final HomeActivity activity;
    public final NativeAd nativeAd;

    public HomeNativeAdListener(HomeActivity activity, NativeAd nativeAd) {
        this.activity = activity;
        this.nativeAd = nativeAd;
    }

    @Override public void onLoggingImpression(Ad ad) {
    }

    @Override public void onMediaDownloaded(Ad ad) {
    }

    @Override public void onError(Ad ad, AdError error) {
        // Each error starts another load, and nothing here limits how many times that repeats.
        activity.loadNativeAd();
    }

    @Override public void onAdLoaded(Ad ad) {
        // Compares by identity, so a callback for any other Ad object is ignored. A null stored ad
        // never renders.
        if (nativeAd != null && nativeAd == ad) {
            HomeActivity.renderFacebookAdFor(activity, nativeAd);
        }
    }

    @Override public void onAdClicked(Ad ad) {
    }
}
