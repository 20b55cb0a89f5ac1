/*
 * Keeps the bottom navigation and the action bar in step when the view pager changes page. It
 * unchecks the previously checked menu item, checks the item at the new position and remembers it
 * in the activity's menuItem field, then sets the title for that page.
 */
package app.ui.listener;

import android.util.Log;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import com.obremex.quotesandstatus.sayari.R;
import com.obremex.quotesandstatus.sayari.Ui.Activity.MainActivity;

public class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final MainActivity activity;

    public PageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Before the first page change menuItem is null, so the first menu item is treated as the
        // one to uncheck.
        MenuItem prevMenuItem = activity.menuItem;

        if (prevMenuItem == null) {
            prevMenuItem = MainActivity.bottomNavigationView.getMenu().getItem(0);
        }
        prevMenuItem.setChecked(false);
        Log.d("page", "onPageSelected: " + position);
        // The pager position is used directly as the menu index, so page order must match menu
        // order, and a position past the last menu item would fail here.
        MainActivity.bottomNavigationView.getMenu().getItem(position).setChecked(true);
        activity.menuItem = MainActivity.bottomNavigationView.getMenu().getItem(position);
        // Pages 0 and 1 both use the activity's title field; page 2 uses a fixed string resource,
        // and any other position leaves the title unchanged.
        switch (position) {
            case 0:
                activity.getSupportActionBar().setTitle(activity.title);
                break;
            case 1:
                activity.getSupportActionBar().setTitle(activity.title);
                break;
            case 2:
                activity.getSupportActionBar().setTitle(R.string.menu_download);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
