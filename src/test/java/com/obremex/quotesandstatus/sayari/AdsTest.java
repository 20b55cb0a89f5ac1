/*
 * Checks the app's ad slots by switching the static AdStandIns.fill flag, which decides whether ad
 * requests fill, and resetting it after every test. adRows prepares the Love category's
 * MainActivity over six empty files in the downloads folder. It then visits each of its three
 * tabs, waits until each list is long enough, and returns the bound ad row's view. Assertions
 * compare visibility or the " | "-joined texts that AppWalkTest.texts gathers. The last test walks
 * from the splash through Home and Categories, checking that an interstitial holds back each next
 * screen until it closes.
 */
package com.obremex.quotesandstatus.sayari;

import static com.obremex.quotesandstatus.sayari.AppWalkTest.next;
import static com.obremex.quotesandstatus.sayari.AppWalkTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ads.AdStandIns;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.obremex.quotesandstatus.sayari.Ui.Activity.CategoryActivity;
import com.obremex.quotesandstatus.sayari.Ui.Activity.HomeActivity;
import com.obremex.quotesandstatus.sayari.Ui.Activity.MainActivity;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Expected texts of a filled Facebook ad, joined as texts() joins them: five non-empty visible
     * TextViews, each prefixed by " | ", in view order.
     */
    private static final String AD = " | Placeholder Ad | Sponsored | Shown in tests | This is a placeholder ad. | Learn More";
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * fill is static, so without this reset a filled state would leak into whichever test runs
     * next.
     */
    @After
    public void noFill() {
        AdStandIns.fill = false;
    }

    /**
     * Runs every task queued on the main looper, including work the app posts, so the views
     * reflect the last click or tab change.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Home's container for a native ad view; a child count of 0 means no native ad was added.
     */
    private static ViewGroup placeholder(HomeActivity home) {
        return home.findViewById(R.id.fl_adplaceholder);
    }

    /** The ad row of each tab of the Love category (6 files downloaded), bound and answered. */
    private static View[] adRows() throws Exception {
        // The Downloads tab lists this folder, and six files make it long enough to reach the ad
        // row at position 5.
        File dir = new File(Environment.getExternalStorageDirectory(), "Quotes Status");
        dir.mkdirs();
        for (int i = 0; i < 6; i++) {
            new File(dir, i + ".png").createNewFile();
        }
        // The quote and image tabs load over HTTP, which Backend.start routes to the local server.
        Backend.start();
        Intent love = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("type", "online").putExtra("id", "1").putExtra("title", "Love");
        MainActivity screen = Robolectric.buildActivity(MainActivity.class, love).setup().get();
        // Each position passed here is the ad row of that tab's list.
        return new View[] {adRow(screen, 0, R.id.rec_qut, 7), adRow(screen, 1, R.id.rec_img, 5),
                adRow(screen, 2, R.id.rec_downloads, 5)};
    }

    /**
     * findViewHolderForAdapterPosition returns null for rows that are not laid out, so the wait,
     * the scroll and the idle must all come before it.
     */
    private static View adRow(MainActivity screen, int tab, int list, int row) throws Exception {
        screen.viewPager.setCurrentItem(tab);
        idle();
        RecyclerView rows = screen.findViewById(list);
        // The online tabs fill asynchronously; await idles the looper and polls until the adapter
        // holds more than row items or ten seconds pass.
        Backend.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > row);
        rows.scrollToPosition(row);
        idle();
        return rows.findViewHolderForAdapterPosition(row).itemView;
    }

    @Test
    public void withoutFillListAdRowsCollapseAndHomeFallsBackToTheGoogleBanner() throws Exception {
        // Without fill, each ad row is GONE, so it would also add nothing to texts().
        for (View row : adRows()) {
            assertEquals(View.GONE, row.getVisibility());
        }
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        // Without fill, Home falls back to the Google adView, keeps the Facebook banner_container
        // hidden and adds no native ad.
        assertEquals(View.VISIBLE, home.findViewById(R.id.adView).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.banner_container).getVisibility());
        assertEquals(0, placeholder(home).getChildCount());
    }

    @Test
    public void filledListAdRowsShowThePlaceholderAd() throws Exception {
        AdStandIns.fill = true;
        for (View row : adRows()) {
            assertEquals(AD, texts(row));
        }
    }

    @Test
    public void googleNativeAdFillsThePlaceholderWhenFacebookHasNone() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ScreensTest.grant(home);
        // The Facebook ads, asked first, answer "no fill"; the Google ones asked after them fill.
        new Handler(Looper.getMainLooper()).post(() -> AdStandIns.fill = true);
        // Runs the posted flip of fill, so only the requests made after it can fill.
        idle();
        View ad = placeholder(home).getChildAt(0);
        assertTrue(ad instanceof UnifiedNativeAdView);
        // The Google native view shows three texts and lacks the " | Sponsored | Shown in tests"
        // part of AD.
        assertEquals(" | Placeholder Ad | This is a placeholder ad. | Learn More", texts(ad));
    }

    @Test
    public void filledHomeShowsFacebookAdsAndInterstitialsStartThePendingScreenOnClose() throws Exception {
        Backend.start();
        AdStandIns.fill = true;
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Advances the main looper clock by the splash delay so the splash's timed start of Home
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY_MS));
        HomeActivity home = next(HomeActivity.class);
        idle();
        View ad = placeholder(home).getChildAt(0);
        assertTrue(ad instanceof NativeAdLayout);
        assertEquals(AD, texts(ad));

        home.findViewById(R.id.btn_categories).performClick();
        // With fill on, the click shows an interstitial first, so no screen has started yet.
        assertNull(shadowOf(app).getNextStartedActivity()); // the ad shows
        idle(); // and closes
        CategoryActivity categories = next(CategoryActivity.class);
        // After closing, Home's interstitial reports loaded again.
        assertTrue(HomeActivity.getInterstitial(home).isLoaded());
        idle();
        // The Category screen follows the same pattern: its offline button waits for its own
        // interstitial to close.
        categories.findViewById(R.id.btn_offline).performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        idle();
        next(MainActivity.class);
        assertTrue(CategoryActivity.getInterstitial(categories).isLoaded());
    }
}
