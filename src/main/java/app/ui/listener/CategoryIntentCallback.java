package app.ui.listener;

import android.content.Intent;

import com.obremex.quotesandstatus.sayari.Ui.Activity.CategoryActivity;

/** Ad listener that requests a new ad and starts the stored intent. */
public class CategoryIntentCallback extends c.h.b.a.a.b_2 {
    public final CategoryActivity activity;
    public final Intent intent;

    public CategoryIntentCallback(CategoryActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override public void c() {
    }

    /**
     * A new request goes to the interstitial before the intent starts. a(int) skips that step and
     * only starts the intent.
     */
    @Override public void a() {
        c.h.b.a.a.d_2 request = new c.h.b.a.a.d_2.a_2().a();
        CategoryActivity.getInterstitial(activity).a.a(request.a);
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
