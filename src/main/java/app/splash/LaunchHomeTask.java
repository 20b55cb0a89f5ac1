package app.splash;

import android.content.Intent;

import com.obremex.quotesandstatus.sayari.SplashActivity;
import com.obremex.quotesandstatus.sayari.Ui.Activity.HomeActivity;

/** Hands the home screen intent to the splash activity's ad-then-start flow. */
public class LaunchHomeTask implements Runnable {
    public final SplashActivity activity;

    public LaunchHomeTask(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * A new intent is built on every run, so each post of this task starts its own launch.
     */
    @Override public void run() {
        activity.showAdThenStart(
                new Intent(activity.getApplicationContext(), HomeActivity.class));
    }
}
