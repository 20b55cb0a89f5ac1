/*
 * Places a loaded Google native ad in the home screen's ad placeholder. The ad view is inflated
 * from the native ad layout and filled by populateNativeAdFor.
 */
package app.ui.listener;

import android.widget.FrameLayout;

import com.obremex.quotesandstatus.sayari.R;
import com.obremex.quotesandstatus.sayari.Ui.Activity.HomeActivity;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/** Google unified ad listener that swaps the placeholder with a loaded native ad. */
public class HomeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final HomeActivity activity;

    public HomeAdLoadedListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        FrameLayout adContainer = activity.findViewById(R.id.fl_adplaceholder);
        // Inflates with a null parent, so the view is not attached until addView below.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.native_ad_layout_google, null);
        HomeActivity.populateNativeAdFor(activity, unifiedNativeAd, adView);
        // Clearing the container first leaves exactly one ad view, so a later load replaces the
        // earlier ad.
        adContainer.removeAllViews();
        adContainer.addView(adView);
    }
}
