/*
 * Maps a tap on the bottom navigation to a page of the activity's view pager: quotes is page 0,
 * images page 1 and downloads page 2. Returning true marks the tapped item as selected. Any other
 * item id returns false and leaves the pager where it is.
 */
package app.ui.listener;

import android.view.MenuItem;

import com.obremex.quotesandstatus.sayari.R;
import com.obremex.quotesandstatus.sayari.Ui.Activity.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public BottomNavListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.navigation_quotes:
                activity.viewPager.setCurrentItem(0);

                return true;
            case R.id.navigation_images:
                activity.viewPager.setCurrentItem(1);

                return true;
            case R.id.navigation_downloads:
                activity.viewPager.setCurrentItem(2);

                return true;
        }
        return false;
    }
}
