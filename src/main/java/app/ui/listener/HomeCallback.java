package app.ui.listener;

import com.obremex.quotesandstatus.sayari.Ui.Activity.HomeActivity;

/** Callback that re-runs the home screen's interstitial and view setup. */
public class HomeCallback implements c.k.a.b_2 {
    public final HomeActivity activity;

    public HomeCallback(HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * prepareInterstitial always runs before bindViews on each call.
     */
    public void a() {
        HomeActivity.prepareInterstitial(activity);
        activity.bindViews();
    }
}
