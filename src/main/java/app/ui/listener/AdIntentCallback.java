/*
 * Interstitial ad callback that carries the intent for the screen to open after the ad. Both
 * closing the ad and failing to load it start that intent, so navigation goes ahead whether or not
 * an ad was shown. The remaining callbacks are empty.
 */
package app.ui.listener;

import android.content.Intent;

import com.obremex.quotesandstatus.sayari.Ui.Activity.HomeActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class AdIntentCallback extends AdListener {
    public final HomeActivity activity;
    public final Intent intent;

    public AdIntentCallback(HomeActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdLeftApplication() {

    }

    @Override
    public void onAdClosed() {
        // Load the next interstitial, then open the pending screen.
        AdRequest adRequest =
                new AdRequest.Builder().build();
        HomeActivity.getInterstitial(activity)
                .loadAd(adRequest);
        activity.startActivity(intent);
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The error code is ignored; on any failure the screen opens without asking for a new ad.
        activity.startActivity(intent);
    }
}
