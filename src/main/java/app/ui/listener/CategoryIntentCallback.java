package app.ui.listener;

import android.content.Intent;

import com.obremex.quotesandstatus.sayari.Ui.Activity.CategoryActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/** Ad listener that requests a new ad and starts the stored intent. */
public class CategoryIntentCallback extends AdListener {
    public final CategoryActivity activity;
    public final Intent intent;

    public CategoryIntentCallback(CategoryActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override public void onAdLoaded() {
    }

    /**
     * A new request goes to the interstitial before the intent starts. onAdFailedToLoad skips that step and
     * only starts the intent.
     */
    @Override public void onAdClosed() {
        AdRequest request = new AdRequest.Builder().build();
        CategoryActivity.getInterstitial(activity).loadAd(request);
        activity.startActivity(intent);
    }

    @Override public void onAdFailedToLoad(int errorCode) {
        activity.startActivity(intent);
    }

    @Override public void onAdOpened() {
    }

    @Override public void onAdLeftApplication() {
    }

    @Override public void onAdClicked() {
    }
}
