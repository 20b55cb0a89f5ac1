/*
 * Runs MainActivity in online mode for several category ids against the test Backend and checks
 * both tabs: a first page with an ad row, the next page loading once the last row binds, no
 * loading after the final page, pull-to-refresh, an empty category, entries lacking a key, and a
 * reply with no data. Rows are read from the adapter's data as labels, with ads as AD, so whole
 * pages compare as lists.
 */
package com.obremex.quotesandstatus.sayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.downloads.ImagesFragment;
import app.downloads.QuotesFragment;
import app.model.ResultEntry;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obremex.quotesandstatus.sayari.Ui.Activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OnlineListsTest {

    private static MainActivity open(String id) throws Exception {
        // The Backend is started before the activity exists, ahead of any request the tabs make.
        Backend.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("type", "online").putExtra("id", id).putExtra("title", "Love");
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static <T> T tab(MainActivity activity, Class<T> tab) {
        // Returns the first attached fragment of the requested class, failing the test when that
        // tab is not there.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return tab.cast(f);
            }
        }
        throw new AssertionError("no " + tab);
    }

    /** Scrolls to the row and lays the list out, so the rows there bind. */
    private static View show(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // RecyclerView creates and binds holders during layout, so after the scroll the list is
        // measured and laid out again at its current size; the result is null if the row is still
        // not bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static View end(RecyclerView list) {
        // The last adapter position; binding it is how the paging tests ask for the next page.
        return show(list, list.getAdapter().getItemCount() - 1);
    }

    /** Gives replies that should not come time to arrive. */
    private static void settle() throws InterruptedException {
        // Fifty rounds of idling the main looper and sleeping 20 ms give roughly one second for
        // background replies to land.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The rows as type 2 for ads, else the label. */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        // Reads the adapter's data directly, so rows count even when not laid out; each row is
        // cast to ResultEntry.
        for (Object row : ((BaseQuickAdapter) list.getAdapter()).mData) {
            ResultEntry entry = (ResultEntry) row;
            rows.add(entry.code == 2 ? "AD" : entry.label);
        }
        return rows;
    }

    @Test
    public void quotesTabPagesInWithAdsAndStopsAfterLastPage() throws Exception {
        QuotesFragment tab = tab(open("1"), QuotesFragment.class);
        RecyclerView list = tab.recyclerView;
        Backend.await(() -> list.getAdapter() != null);
        List<String> first = rows(list);
        // Page 1 is 10 quotes plus one ad: positions 0 to 6 are quotes, 7 is the ad, 8 to 10 the
        // last three quotes.
        assertEquals(11, first.size());
        assertEquals("AD", first.get(7));
        TextView text = show(list, 2).findViewById(R.id.txt_cat_name);
        // Row 2 shows the feed's escaped text as real characters.
        assertEquals("Love says \u0928\u092e\u0938\u094d\u0924\u0947 to every heart.", text.getText().toString());

        end(list);
        Backend.await(() -> list.getAdapter().getItemCount() > 11);
        List<String> all = rows(list);
        // Page 2 is appended after the first 11 rows, which stay as they were: 16 rows in all, one
        // ad and 15 different quotes, the last at index 15.
        assertEquals(first, all.subList(0, 11));
        assertEquals(16, all.size());
        assertEquals(15, all.stream().filter(r -> !r.equals("AD")).distinct().count());
        assertEquals("In dreams and in love there are no impossibilities.", all.get(15));

        end(list);
        // After the last page, binding the end again and waiting leaves the rows unchanged.
        settle();
        assertEquals(all, rows(list));
    }

    @Test
    public void imagesTabPagesInWithAdsLoadingPicturesAndStopsAfterLastPage() throws Exception {
        ImagesFragment tab = tab(open("1"), ImagesFragment.class);
        RecyclerView list = tab.recyclerView;
        Backend.await(() -> list.getAdapter() != null);
        List<String> first = rows(list);
        // Image page 1 holds six pictures and an ad at position 5; page 2 adds two, ending with
        // sea.png at index 8.
        assertEquals(7, first.size());
        assertEquals("AD", first.get(5));
        ImageView picture = show(list, 2).findViewById(R.id.img_wallaper);
        // The picture loads asynchronously, so the check waits for a drawable.
        Backend.await(() -> picture.getDrawable() != null);

        end(list);
        Backend.await(() -> list.getAdapter().getItemCount() > 7);
        List<String> all = rows(list);
        assertEquals(first, all.subList(0, 7));
        assertEquals(9, all.size());
        assertEquals("sea.png", all.get(8));
        ImageView last = end(list).findViewById(R.id.img_wallaper);
        Backend.await(() -> last.getDrawable() != null);

        settle();
        assertEquals(all, rows(list));
    }

    @Test
    public void pullToRefreshShowsPageOneAgainAndPagingGoesOn() throws Exception {
        MainActivity activity = open("1");
        QuotesFragment quotes = tab(activity, QuotesFragment.class);
        ImagesFragment images = tab(activity, ImagesFragment.class);
        // Quotes pages give 11 rows and then 16 in all; images give 7 and then 9.
        refreshPagesAgain(quotes.recyclerView, quotes.swipeRefresh, 11, 16);
        refreshPagesAgain(images.recyclerView, images.swipeRefresh, 7, 9);
    }

    private static void refreshPagesAgain(RecyclerView list, SwipeRefreshLayout swipe, int firstPage, int all)
            throws Exception {
        Backend.await(() -> list.getAdapter() != null);
        RecyclerView.Adapter<?> before = list.getAdapter();
        List<String> first = rows(list);
        assertEquals(firstPage, first.size());
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        // The refresh is fired by calling the listener SwipeRefreshLayout keeps privately; it
        // installs a new adapter, so the wait ends on the identity change, and its rows must equal
        // page 1 again.
        Backend.await(() -> list.getAdapter() != before);
        assertEquals(first, rows(list));

        end(list);
        // Paging carries on from page 1 after the refresh and still stops at the same total.
        Backend.await(() -> list.getAdapter().getItemCount() > firstPage);
        assertEquals(first, rows(list).subList(0, firstPage));
        assertEquals(all, list.getAdapter().getItemCount());
        end(list);
        settle();
        assertEquals(all, list.getAdapter().getItemCount());
    }

    @Test
    public void emptyCategoryShowsEmptyViewInBothTabs() throws Exception {
        // Category 2 has no entries: each tab shows its empty view and hides its list.
        MainActivity activity = open("2");
        QuotesFragment quotes = tab(activity, QuotesFragment.class);
        ImagesFragment images = tab(activity, ImagesFragment.class);
        Backend.await(() -> quotes.emptyView.getVisibility() == View.VISIBLE
                && images.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, quotes.recyclerView.getVisibility());
        assertEquals(View.GONE, images.recyclerView.getVisibility());
    }

    @Test
    public void entryWithoutKeyIsSkippedAndTheRestShow() throws Exception {
        // Category 3 includes entries lacking a key; those are dropped and the other three quotes
        // and three images show in order.
        MainActivity activity = open("3");
        QuotesFragment quotes = tab(activity, QuotesFragment.class);
        ImagesFragment images = tab(activity, ImagesFragment.class);
        Backend.await(() -> quotes.recyclerView.getAdapter() != null && images.recyclerView.getAdapter() != null);
        assertEquals(List.of("A friend is someone who knows all about you and still loves you.",
                "Friendship doubles our joy and divides our grief.",
                "A real friend walks in when the rest of the world walks out."), rows(quotes.recyclerView));
        assertEquals(List.of("leaf.png", "sky.png", "sun.png"), rows(images.recyclerView));
    }

    @Test
    public void replyWithoutDataChangesNothing() throws Exception {
        // Category 4's reply has no data: no adapter is set, the lists stay visible and the empty
        // views stay hidden.
        MainActivity activity = open("4");
        QuotesFragment quotes = tab(activity, QuotesFragment.class);
        ImagesFragment images = tab(activity, ImagesFragment.class);
        settle();
        for (View list : new View[] {quotes.recyclerView, images.recyclerView}) {
            assertNull(((RecyclerView) list).getAdapter());
            assertEquals(View.VISIBLE, list.getVisibility());
        }
        assertEquals(View.GONE, quotes.emptyView.getVisibility());
        assertEquals(View.GONE, images.emptyView.getVisibility());
    }
}
