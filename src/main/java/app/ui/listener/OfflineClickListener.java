/*
 * Click handler on the category screen that opens MainActivity in offline mode. No category id or
 * title is sent.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.obremex.quotesandstatus.sayari.Ui.Activity.CategoryActivity;
import com.obremex.quotesandstatus.sayari.Ui.Activity.MainActivity;

/** Opens MainActivity in offline mode from the category screen. */
public class OfflineClickListener implements View.OnClickListener {
    public final CategoryActivity activity;

    public OfflineClickListener(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View v) {
        Intent intent = new Intent(activity, MainActivity.class);
        // MainActivity receives only the "type" extra. The online path also sends an id and a
        // title.
        intent.putExtra("type", "offline    ");
        // Passes the intent to showAdThenStart instead of calling startActivity directly.
        activity.showAdThenStart(intent);
    }
}
