/*
 * Walks the other screens: the home screen holding back navigation until storage is granted, the
 * category list loading and refreshing against the Backend, favourites persisting across
 * FavoriteActivity instances with pager, navigation and title kept in step, and the exit screen's
 * app list opening store pages. Started intents are read from the application shadow one at a
 * time, so each check consumes the intent it expects.
 */
package com.obremex.quotesandstatus.sayari;

import static com.obremex.quotesandstatus.sayari.AppWalkTest.next;
import static com.obremex.quotesandstatus.sayari.AppWalkTest.show;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.downloads.QuotesFragment;

import com.obremex.quotesandstatus.sayari.Ui.Activity.CategoryActivity;
import com.obremex.quotesandstatus.sayari.Ui.Activity.ExitActivity;
import com.obremex.quotesandstatus.sayari.Ui.Activity.FavoriteActivity;
import com.obremex.quotesandstatus.sayari.Ui.Activity.HomeActivity;
import com.obremex.quotesandstatus.sayari.Ui.Activity.MainActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The user allows what the home screen asked for. */
    static void grant(HomeActivity home) {
        // The permission is granted to the application before the result is delivered, so any
        // check the screen makes on receiving it passes; the result reuses the request code and
        // permissions the screen asked with.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowActivity.PermissionsRequest ask = shadowOf(home).getLastRequestedPermission();
        home.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
    }

    @Test
    public void homeWaitsForStorageThenOpensFavouritesAndBackOpensExit() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Opening the home screen at once asks for the permission, which shows up as a started
        // permission-request intent.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(app).getNextStartedActivity().getAction());
        home.findViewById(R.id.btn_favourites).performClick();
        // Before the grant a favourites tap starts nothing.
        assertNull(shadowOf(app).getNextStartedActivity());

        grant(home);
        home.findViewById(R.id.btn_favourites).performClick();
        next(FavoriteActivity.class);
        // Back from home starts ExitActivity.
        home.onBackPressed();
        next(ExitActivity.class);
    }

    @Test
    public void categoriesListTheGoodEntriesRefreshWithoutDoublingAndOpenOffline() throws Exception {
        Backend.start();
        CategoryActivity screen = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        RecyclerView list = screen.recyclerView;
        // Three bound rows mean the first load is done.
        Backend.await(() -> list.getChildCount() == 3);
        Object firstLoad = list.getAdapter();

        // The listener the screen registered for the pull gesture.
        Field pulled = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pulled.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pulled.get(screen.swipeRefresh)).onRefresh();
        // The refresh swaps in a new adapter that still has three items, so the reload replaced
        // the rows rather than appending them.
        Backend.await(() -> list.getAdapter() != firstLoad && list.getChildCount() > 0);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Categories | Open saved quotes offline | Love | Life | Friendship", show(screen));

        // The offline button starts MainActivity carrying a type extra.
        screen.findViewById(R.id.btn_offline).performClick();
        Intent offline = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), offline.getComponent().getClassName());
        assertEquals("offline    ", offline.getStringExtra("type"));
    }

    @Test
    public void favouritesListStoredQuotesAndKeepNavPagerAndTitleInStep() {
        // A first FavoriteActivity stores a favourite through its first fragment, taken to be
        // QuotesFragment; a second instance built afterwards must list it first.
        FavoriteActivity before = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        ((QuotesFragment) before.getSupportFragmentManager().getFragments().get(0))
                .addFavourite("Love is patient, love is kind.");
        FavoriteActivity screen = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        assertTrue(show(screen).startsWith("Favourites | Love is patient, love is kind. | "));

        screen.findViewById(R.id.navigation_downloads).performClick();
        // Downloads moves the pager to page 2 and renames the bar; moving the pager to page 1 and
        // idling checks the images item and restores the Favourites title.
        assertEquals(2, screen.viewPager.getCurrentItem());
        assertEquals("Downloads", screen.getSupportActionBar().getTitle());
        screen.viewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.bottomNav.getMenu().findItem(R.id.navigation_images).isChecked());
        assertEquals("Favourites", screen.getSupportActionBar().getTitle());
    }

    @Test
    public void exitListsTheOtherAppsAndATapOpensItsStorePage() throws Exception {
        Backend.start();
        ExitActivity screen = Robolectric.buildActivity(ExitActivity.class).setup().get();
        // The list fills once the Backend replies.
        Backend.await(() -> screen.recyclerView.getChildCount() > 0);
        assertEquals("More apps | Daily Quotes | Shayari Book | Exit", show(screen));

        // Tapping the second row opens its store page with ACTION_VIEW.
        screen.recyclerView.getChildAt(1).performClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=com.example.shayari", store.getDataString());
    }
}
