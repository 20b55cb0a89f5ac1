/*
 * Checks single rows of the Love quotes list and the bottom navigation around it: a row's copy,
 * share and WhatsApp buttons, row colours and the ad row's layout, the navigation sliding out and
 * back on list scrolls, and its CoordinatorLayout behaviour clamping translation and anchoring a
 * snackbar. Online tests start the Backend and wait for row 0 to bind; settle() moves the main
 * looper clock on two seconds so posted work and animations finish before assertions.
 */
package com.obremex.quotesandstatus.sayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.obremex.quotesandstatus.sayari.Ui.Activity.MainActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class QuoteRowsTest {
    /** The third Love quote as its row shows it: the feed gives its Devanagari as Java escapes. */
    private static final String SHOWN = "Love says \u0928\u092e\u0938\u094d\u0924\u0947 to every heart.";
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Always opens category 1; the type extra chooses online or offline.
     */
    private MainActivity open(String type) {
        Intent intent = new Intent(app, MainActivity.class).putExtra("type", type).putExtra("id", "1");
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** The Love quotes tab online, its first page listed. */
    private RecyclerView onlineQuotes() throws Exception {
        Backend.start();
        RecyclerView list = open("online").findViewById(R.id.rec_qut);
        // Row 0 having a holder means the first page arrived and was laid out.
        Backend.await(() -> list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // The position must already be laid out, since a missing holder throws here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void quoteRowCopiesSharesAndSendsToWhatsApp() throws Exception {
        // Position 2 holds the third quote, the one SHOWN matches.
        View row = row(onlineQuotes(), 2);
        row.findViewById(R.id.img_copy).performClick();
        ClipData clip = app.getSystemService(ClipboardManager.class).getPrimaryClip();
        // The clip is labelled Quotes Status and holds the row's shown text, and a Copy data toast
        // confirms it.
        assertEquals("Quotes Status", clip.getDescription().getLabel());
        assertEquals(SHOWN, clip.getItemAt(0).getText());
        assertEquals("Copy data", ShadowToast.getTextOfLatestToast());

        // Share and WhatsApp both send the quote, a blank line and the store page for this
        // package.
        String text = SHOWN + "\n\nhttps://play.google.com/store/apps/details?id=" + app.getPackageName();
        row.findViewById(R.id.img_share).performClick();
        assertEquals(text, chosen(null).getStringExtra(Intent.EXTRA_TEXT));
        row.findViewById(R.id.img_what).performClick();
        assertEquals(text, chosen("com.whatsapp").getStringExtra(Intent.EXTRA_TEXT));

        // Without WhatsApp (nothing resolves) the click changes nothing.
        shadowOf(app).checkActivities(true);
        // Checking resolution makes the start fail, so the row must cope with it: no activity is
        // recorded and the screen is not finishing.
        row.findViewById(R.id.img_what).performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(((Activity) row.getContext()).isFinishing());
    }

    private Intent chosen(String pkg) {
        // Takes the next started intent, expects a chooser wrapping a plain-text ACTION_SEND, and
        // checks its package: null for the general share, com.whatsapp for the WhatsApp button.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent inner = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, inner.getAction());
        assertEquals("text/plain", inner.getType());
        assertEquals(pkg, inner.getPackage());
        return inner;
    }

    @Test
    public void rowsGetOpaqueColoursAndAdRowsUseNativeAdLayout() throws Exception {
        RecyclerView list = onlineQuotes();
        // Page 1: 10 quotes, an ad row before the eighth.
        assertEquals(11, list.getAdapter().getItemCount());
        int first = colour(row(list, 0)), second = colour(row(list, 1));
        // The top byte of each colour is alpha, so 255 means fully opaque, and neighbouring rows
        // must differ.
        assertEquals(255, first >>> 24);
        assertEquals(255, second >>> 24);
        assertNotEquals(first, second);
        for (int i = 0; i < 11; i++) {
            // View type 2 marks the ad row at position 7, type 1 every quote row.
            assertEquals(i == 7 ? 2 : 1, list.getAdapter().getItemViewType(i));
        }
        // Scrolling to 7 and settling lets the ad row bind; its root view carries the nativeview
        // id.
        list.scrollToPosition(7);
        settle();
        assertEquals(R.id.nativeview, row(list, 7).getId());
    }

    private static int colour(View row) {
        // A row's colour is the ColorDrawable background of its imgCategory view.
        return ((ColorDrawable) row.findViewById(R.id.imgCategory).getBackground()).getColor();
    }

    @Test
    public void scrollingEachListSlidesTheBottomNavAwayAndBack() {
        MainActivity activity = open("offline");
        MainActivity.bottomNavigationView.findViewById(R.id.navigation_images).performClick();
        settle();
        View nav = MainActivity.bottomNavigationView;
        // The navigation must be laid out, since full hiding is measured against its height.
        assertTrue(nav.getHeight() > 0);
        for (int id : new int[] {R.id.rec_qut, R.id.rec_img, R.id.rec_downloads}) {
            RecyclerView list = activity.findViewById(id);
            scroll(list, 30);
            // Two downward steps of 30 push the navigation down by its whole height; two upward
            // steps bring it back to 0, each within half a pixel.
            assertEquals(nav.getHeight(), nav.getTranslationY(), 0.5f);
            scroll(list, -30);
            assertEquals(0f, nav.getTranslationY(), 0.5f);
        }
    }

    /** Two scroll steps of dy to the list's listeners, then the animation. */
    private static void scroll(RecyclerView list, int dy) {
        // Calls the registered scroll listeners directly, as a real scroll would, without moving
        // any content.
        List<RecyclerView.OnScrollListener> listeners = ReflectionHelpers.getField(list, "mScrollListeners");
        for (int step = 0; step < 2; step++) {
            for (RecyclerView.OnScrollListener listener : listeners) {
                listener.onScrolled(list, 0, dy);
            }
        }
        settle();
    }

    @Test
    public void bottomBehaviorClampsTheNavAndAnchorsASnackbarAboveIt() {
        MainActivity activity = open("offline");
        View nav = MainActivity.bottomNavigationView;
        CoordinatorLayout parent = (CoordinatorLayout) nav.getParent();
        CoordinatorLayout.Behavior<View> behavior = ((CoordinatorLayout.LayoutParams) nav.getLayoutParams()).getBehavior();
        // Huge distances test clamping: translation never passes the navigation's height or goes
        // below 0, on the pre-scroll and scroll paths alike and for touch (type 0) and non-touch
        // (type 1) scrolls.
        behavior.onNestedPreScroll(parent, nav, activity.viewPager, 0, 5000, new int[2], 0);
        assertEquals(nav.getHeight(), nav.getTranslationY(), 0f);
        behavior.onNestedScroll(parent, nav, activity.viewPager, 0, -5000, 0, 0, 0);
        assertEquals(0f, nav.getTranslationY(), 0f);
        behavior.onNestedScroll(parent, nav, activity.viewPager, 0, 5000, 0, 0, 1);
        assertEquals(nav.getHeight(), nav.getTranslationY(), 0f);
        behavior.onNestedPreScroll(parent, nav, activity.viewPager, 0, -5000, new int[2], 1);
        assertEquals(0f, nav.getTranslationY(), 0f);

        Snackbar snackbar = Snackbar.make(activity.viewPager, "hi", Snackbar.LENGTH_LONG);
        snackbar.show();
        shadowOf(Looper.getMainLooper()).idle();
        // A snackbar shown in the coordinator gets the navigation view as its anchor, so it sits
        // above it.
        assertEquals(R.id.nav_view, ((CoordinatorLayout.LayoutParams) snackbar.getView().getLayoutParams()).getAnchorId());
    }
}
