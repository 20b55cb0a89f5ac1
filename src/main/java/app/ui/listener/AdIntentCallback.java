package app.ui.listener;

import android.content.Intent;

import com.obremex.quotesandstatus.sayari.Ui.Activity.HomeActivity;

public class AdIntentCallback extends c.h.b.a.a.b_2 {
    public final HomeActivity activity;
    public final Intent intent;

    public AdIntentCallback(HomeActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void c() {

    }

    @Override
    public void d() {

    }

    @Override
    public void e() {

    }

    /**
     * Runs when the shown interstitial closes. The next request is loaded first, so an ad can be
     * ready for the next screen change, and then the pending intent starts.
     */
    @Override
    public void a() {
        // Load the next interstitial, then open the pending screen.
        c.h.b.a.a.d_2 adRequest =
                new c.h.b.a.a.d_2.a_2().a();
        HomeActivity.getInterstitial(activity).a
                .a(adRequest.a);
        activity.startActivity(intent);
    }

    @Override
    public void H() {

    }

    /**
     * Any failure code still opens the pending screen, so the user is never stuck waiting on an
     * ad.
     */
    @Override
    public void a(int errorCode) {
        activity.startActivity(intent);
    }
}
