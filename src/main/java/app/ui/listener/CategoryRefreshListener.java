/*
 * Pull-to-refresh handler for the category screen. It reloads the categories and turns the spinner
 * off.
 */
package app.ui.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obremex.quotesandstatus.sayari.Ui.Activity.CategoryActivity;

/** Pull-to-refresh handler for the category screen. */
public class CategoryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CategoryActivity activity;

    public CategoryRefreshListener(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override public void onRefresh() {
        activity.loadCategories();
        // The spinner is cleared right after loadCategories returns, not when the response
        // callback runs.
        activity.swipeRefresh.setRefreshing(false);
    }
}
