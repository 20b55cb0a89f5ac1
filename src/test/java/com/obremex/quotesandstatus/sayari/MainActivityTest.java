/*
 * Drives MainActivity with and without extras: the title extra becomes the action bar title, the
 * bottom navigation and the three-page pager follow each other, and the home arrow finishes the
 * screen.
 */
package com.obremex.quotesandstatus.sayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.ActionBar;

import com.obremex.quotesandstatus.sayari.Ui.Activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void opensWithTitleBackArrowAndThreeSyncedTabs() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("type", "offline").putExtra("title", "Love");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ActionBar bar = activity.getSupportActionBar();
        assertEquals("Love", bar.getTitle());
        // DISPLAY_HOME_AS_UP is one bit of the display options, so it is tested by masking.
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertEquals(3, activity.viewPager.getAdapter().getCount());

        // bottomNavigationView is a static field, read from the class rather than the instance.
        MainActivity.bottomNavigationView.findViewById(R.id.navigation_images).performClick();
        assertEquals(1, activity.viewPager.getCurrentItem());
        MainActivity.bottomNavigationView.findViewById(R.id.navigation_downloads).performClick();
        assertEquals(2, activity.viewPager.getCurrentItem());
        // Selecting Downloads renames the bar; going back to page 0 later restores the title
        // extra.
        assertEquals("Downloads", bar.getTitle());

        activity.viewPager.setCurrentItem(0);
        // The pager's page change reaches the navigation and the title only once the main looper
        // is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MainActivity.bottomNavigationView.getMenu().getItem(0).isChecked());
        assertEquals("Love", bar.getTitle());

        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void opensWithoutExtras() {
        // With no extras at all the activity still builds its pager adapter.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(activity.viewPager.getAdapter());
    }
}
