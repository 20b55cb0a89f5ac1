/*
 * Listener for an Audience Network ad that hands the slot over to an AdMob banner when that ad
 * fails. On error it shows the banner view, hides the given container and loads a plain AdMob
 * request into the banner. A successful load, a click or an impression changes nothing here.
 */
package app.ui.listener;

import android.view.View;
import android.widget.LinearLayout;

import com.obremex.quotesandstatus.sayari.Ui.Activity.HomeActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class BannerAdListener implements AdListener {
    public final AdView bannerView;
    public final LinearLayout container;

    public BannerAdListener(HomeActivity activity, AdView bannerView, LinearLayout container) {
        this.bannerView = bannerView;
        this.container = container;
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        bannerView.setVisibility(View.VISIBLE);
        container.setVisibility(View.GONE);

        // Fall back to the AdMob banner.
        AdRequest request = new AdRequest.Builder().build();
        bannerView.loadAd(request);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
