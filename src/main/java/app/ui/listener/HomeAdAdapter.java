package app.ui.listener;

import com.obremex.quotesandstatus.sayari.Ui.Activity.HomeActivity;

/** Ad listener used by the home screen; its a(int) callback does nothing. */
public class HomeAdAdapter extends c.h.b.a.a.b_2 {
    public HomeAdAdapter(HomeActivity activity) {
    }

    /**
     * Overridden to do nothing. Other callbacks keep the base class behaviour.
     */
    @Override public void a(int errorCode) {
    }
}
