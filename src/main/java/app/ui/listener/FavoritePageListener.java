/*
 * Keeps the favorites screen in step with the pager. When a page is selected, the listener moves
 * the bottom navigation's check mark to the menu item at the same index and updates the action bar
 * title. The activity's menuItem field remembers the item checked last, for the next call.
 */
package app.ui.listener;

import android.util.Log;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import com.obremex.quotesandstatus.sayari.R;
import com.obremex.quotesandstatus.sayari.Ui.Activity.FavoriteActivity;

/** Syncs the action bar title and bottom navigation when the favorites pager changes pages. */
public class FavoritePageListener implements ViewPager.OnPageChangeListener {
    public final FavoriteActivity activity;

    public FavoritePageListener(FavoriteActivity activity) {
        this.activity = activity;
    }

    @Override public void onPageScrollStateChanged(int state) {
    }

    @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override public void onPageSelected(int position) {
        MenuItem current = activity.menuItem;
        // Before any page change has been recorded, menuItem is null, and the first tab is
        // unchecked in its place.
        if (current != null) {
            current.setChecked(false);
        } else {
            activity.bottomNav.getMenu().getItem(0).setChecked(false);
        }
        Log.d("page", "onPageSelected: " + position);
        // Relies on menu item order matching page order, so page 2 checks the third item.
        activity.bottomNav.getMenu().getItem(position).setChecked(true);
        activity.menuItem = activity.bottomNav.getMenu().getItem(position);
        // Pages 0 and 1 share the activity's title, and page 2 shows the download string. Any
        // other position leaves the title unchanged.
        if (position == 0 || position == 1) {
            activity.getSupportActionBar().setTitle(activity.title);
        } else if (position == 2) {
            activity.getSupportActionBar().setTitle(R.string.menu_download);
        }
    }
}
