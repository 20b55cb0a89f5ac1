package app.splash;

import android.content.Intent;

import com.obremex.quotesandstatus.sayari.SplashActivity;
import com.google.android.gms.ads.AdListener;

/** Ad listener that starts the stored intent from its onAdClosed and onAdFailedToLoad callbacks. */
public class StartActivityCallback extends AdListener {
    public final SplashActivity activity;
    public final Intent intent;

    public StartActivityCallback(SplashActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override public void onAdLoaded() {
    }

    /**
     * Here and in onAdFailedToLoad the same intent is started. The int argument is ignored, and the other
     * callbacks do nothing.
     */
    @Override public void onAdClosed() {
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
