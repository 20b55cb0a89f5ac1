/*
 * Walks the app from the splash screen to the Love quotes. Each step takes the intent the previous
 * screen started through next() and checks its visible text through show(). next and texts are
 * package-wide helpers that AdsTest also uses. texts walks the view tree depth first and drops any
 * view that is not VISIBLE along with its whole subtree, so hidden rows add nothing.
 */
package com.obremex.quotesandstatus.sayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obremex.quotesandstatus.sayari.Ui.Activity.CategoryActivity;
import com.obremex.quotesandstatus.sayari.Ui.Activity.HomeActivity;
import com.obremex.quotesandstatus.sayari.Ui.Activity.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The program's start: launches the app against the backend stand-in and follows the user's path, printing each screen. */
@RunWith(RobolectricTestRunner.class)
public class AppWalkTest {

    @Test
    public void walksFromSplashThroughHomeAndCategoriesToTheLoveQuotes() throws Exception {
        Backend.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash shows only the app name; show() has already removed the leading separator.
        assertEquals("Quotes Status", show(splash));
        // Moves the clock past the splash delay so its timed handoff to Home runs, after which the
        // splash finishes itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY_MS));
        assertTrue(splash.isFinishing());

        HomeActivity home = next(HomeActivity.class);
        assertEquals("Quotes Status | Categories | Favourites", show(home));
        home.findViewById(R.id.btn_categories).performClick();

        CategoryActivity categories = next(CategoryActivity.class);
        RecyclerView rows = categories.recyclerView;
        // The three category rows arrive from the backend asynchronously.
        Backend.await(() -> rows.getChildCount() == 3);
        assertEquals("Categories | Open saved quotes offline | Love | Life | Friendship", show(categories));
        // The first category row is Love.
        rows.getChildAt(0).performClick();

        MainActivity love = next(MainActivity.class);
        RecyclerView quotes = love.findViewById(R.id.rec_qut);
        // More than one child means the quotes have loaded past the first row.
        Backend.await(() -> quotes.getChildCount() > 1);
        // startsWith, because only the first two quotes are checked.
        assertTrue(show(love).startsWith("Love | Love is composed of a single soul inhabiting two bodies. | "
                + "Where there is love there is life. | "));
    }

    /** Starts the screen the last one started, as the system would. */
    static <T extends Activity> T next(Class<T> screen) {
        // Consumes the oldest recorded start, so each call takes one intent; the class-name check
        // fails if the app started another screen.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Builds the screen from the same intent so its extras reach it, then runs it to the
        // resumed state.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Prints and returns the texts the screen shows, its title first. */
    static String show(Activity screen) {
        // substring(3) drops the leading " | ", e.g. " | Home | A" becomes "Home | A", so the
        // screen must show at least one text.
        String texts = texts(screen.getWindow().getDecorView()).substring(3);
        System.out.println(screen.getClass().getSimpleName() + ": " + texts);
        return texts;
    }

    /** The non-empty texts of the visible TextViews under the view, each after " | ". */
    static String texts(View view) {
        // A hidden or gone view excludes its whole subtree, not only itself.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts add nothing, so blank labels leave no stray separators.
            return text.length() == 0 ? "" : " | " + text;
        }
        StringBuilder all = new StringBuilder();
        // The loop condition also tests for ViewGroup, so a plain View that is not a TextView
        // yields "".
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }
}
