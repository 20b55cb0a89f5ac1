/*
 * Click handler that ends the whole process with exit status 0. The activity passed to the
 * constructor is not kept.
 */
package app.ui.listener;

import android.view.View;

import com.obremex.quotesandstatus.sayari.Ui.Activity.ExitActivity;

/** Terminates the process when clicked. */
public class ExitClickListener implements View.OnClickListener {
    public ExitClickListener(ExitActivity activity) {
    }

    @Override public void onClick(View v) {
        System.exit(0);
    }
}
