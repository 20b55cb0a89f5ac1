package app.ui.listener;

import com.obremex.quotesandstatus.sayari.Ui.Activity.HomeActivity;
import com.google.android.gms.ads.AdListener;

/** Ad listener used by the home screen; its onAdFailedToLoad callback does nothing. */
public class HomeAdListener extends AdListener {
    public HomeAdListener(HomeActivity activity) {
    }

    /**
     * Overridden to do nothing. Other callbacks keep the base class behaviour.
     */
    @Override public void onAdFailedToLoad(int errorCode) {
    }
}
