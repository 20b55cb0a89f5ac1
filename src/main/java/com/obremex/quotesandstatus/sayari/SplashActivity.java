package com.obremex.quotesandstatus.sayari;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.splash.LaunchHomeTask;
import app.splash.StartActivityCallback;
import c.h.b.a.a.d_2;
import c.h.b.a.a.g_2;
import c.h.b.a.a.i_2;

/** Shows the app name briefly, then opens the home screen, after an interstitial when one has loaded. */
public class SplashActivity extends AppCompatActivity {
    public static final long SPLASH_DELAY_MS = 1500;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public g_2 interstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        i_2.a(this, getString(R.string.admob_id));
        interstitial = new g_2(this);
        interstitial.a(getString(R.string.admob_interstitial_id));
        interstitial.a.a(new d_2.a_2().a().a);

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
        if (interstitial.b()) {
            interstitial.a(new StartActivityCallback(this, intent));
            interstitial.c();
        } else {
            startActivity(intent);
        }
        finish();
    }
}
