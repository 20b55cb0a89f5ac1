package app.splash;

import android.content.Intent;

import com.obremex.quotesandstatus.sayari.SplashActivity;

/** Ad listener that starts the stored intent from its a() and a(int) callbacks. */
public class StartActivityCallback extends c.h.b.a.a.b_2 {
    public final SplashActivity activity;
    public final Intent intent;

    public StartActivityCallback(SplashActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override public void c() {
    }

    /**
     * Here and in a(int) the same intent is started. The int argument is ignored, and the other
     * callbacks do nothing.
     */
    @Override public void a() {
        activity.startActivity(intent);
    }

    @Override public void a(int errorCode) {
        activity.startActivity(intent);
    }

    @Override public void d() {
    }

    @Override public void e() {
    }

    @Override public void H() {
    }
}
