package com.obremex.quotesandstatus.sayari;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.splash.LaunchHomeTask;
import app.splash.StartActivityCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/** Shows the app name briefly, then opens the home screen, after an interstitial when one has loaded. */
public class SplashActivity extends AppCompatActivity {
    public static final long SPLASH_DELAY_MS = 1500;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public InterstitialAd interstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        MobileAds.initialize(this, getString(R.string.admob_id));
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
        interstitial.loadAd(new AdRequest.Builder().build());

        handler.postDelayed(new LaunchHomeTask(this), SPLASH_DELAY_MS);
    }

    /** Leaving the splash early (back) drops the pending launch. */
    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * With a loaded interstitial the intent starts when the ad closes (StartActivityCallback);
     * otherwise it starts at once. The splash is finished either way, so back does not return to it.
     */
    public void showAdThenStart(Intent intent) {
        if (interstitial.isLoaded()) {
            interstitial.setAdListener(new StartActivityCallback(this, intent));
            interstitial.show();
        } else {
            startActivity(intent);
        }
        finish();
    }
}
