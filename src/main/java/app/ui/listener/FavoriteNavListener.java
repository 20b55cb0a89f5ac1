/*
 * Maps each bottom-navigation tab to a fixed pager page: quotes to 0, images to 1 and downloads to
 * 2. Returning true shows the tapped tab as selected. Returning false for any other id leaves the
 * selection unchanged.
 */
package app.ui.listener;

import android.view.MenuItem;

import com.obremex.quotesandstatus.sayari.R;
import com.obremex.quotesandstatus.sayari.Ui.Activity.FavoriteActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/** Routes bottom-navigation tabs to the matching favorites pager page. */
public class FavoriteNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final FavoriteActivity activity;

    public FavoriteNavListener(FavoriteActivity activity) {
        this.activity = activity;
    }

    @Override public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.navigation_quotes:
                // These page indexes must match the order in which the pager's adapter creates the
                // pages.
                activity.viewPager.setCurrentItem(0);
                return true;
            case R.id.navigation_images:
                activity.viewPager.setCurrentItem(1);
                return true;
            case R.id.navigation_downloads:
                activity.viewPager.setCurrentItem(2);
                return true;
            default:
                return false;
        }
    }
}
