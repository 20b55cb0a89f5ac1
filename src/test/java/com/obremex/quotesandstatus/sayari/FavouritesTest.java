/*
 * Tests the heart icon on quote, image and download rows, and the offline lists read from the
 * Realm store. Online tests load rows from the backend; offline tests put FavoriteItem and
 * DownloadItem records into the store directly through store(). rows() renders an adapter as a
 * list of labels, with "ad" for view type 2, read through BaseQuickAdapter.mData and
 * ResultEntry.label. toggleTwo checks that hearting or unhearting one row never changes another
 * row's stored state.
 */
package com.obremex.quotesandstatus.sayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.downloads.DownloadsFragment;
import app.downloads.ImagesFragment;
import app.downloads.QuotesFragment;
import app.model.DownloadItem;
import app.model.FavoriteItem;
import app.model.ResultEntry;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obremex.quotesandstatus.sayari.Ui.Activity.FavoriteActivity;
import com.obremex.quotesandstatus.sayari.Ui.Activity.MainActivity;

import io.realm.Realm;
import io.realm.RealmModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void quoteHeartTogglesOnlyItsQuote() throws Exception {
        Backend.start();
        // The online screen loads its quotes from the backend; page() finds the tab's fragment by
        // class.
        MainActivity a = main("online").setup().get();
        RecyclerView list = page(a, QuotesFragment.class).recyclerView;
        // toggleTwo uses rows 0 and 1, so at least two rows must be laid out.
        Backend.await(() -> list.getAdapter() != null && list.getChildCount() > 1);
        toggleTwo(list);
    }

    @Test
    public void imageHeartTogglesOnlyItsImage() throws Exception {
        Backend.start();
        MainActivity a = main("online").setup().get();
        RecyclerView list = page(a, ImagesFragment.class).recyclerView;
        Backend.await(() -> list.getAdapter() != null && list.getChildCount() > 1);
        toggleTwo(list);
    }

    @Test
    public void downloadHeartTogglesOnlyItsFile() throws Exception {
        // Two files give the rows 0 and 1 that toggleTwo needs.
        toggleTwo(downloads(main("offline").setup().get(), "a.png", "b.png"));
    }

    @Test
    public void offlineScreensListStoredFavouritesWithAdRows() {
        // Eight quotes put the ad at position 7 and six images put it at position 5, as the
        // expected strings below show.
        for (int i = 0; i < 8; i++) {
            FavoriteItem q = new FavoriteItem();
            q.setQuote("q" + i);
            store(q);
        }
        for (int i = 0; i < 6; i++) {
            DownloadItem d = new DownloadItem();
            d.setImgUrl("i" + i + ".png");
            store(d);
        }
        // The offline MainActivity and FavoriteActivity read the same store and must list it
        // identically.
        for (FragmentActivity a : new FragmentActivity[] {main("offline").setup().get(),
                Robolectric.buildActivity(FavoriteActivity.class).setup().get()}) {
            assertEquals("[q0, q1, q2, q3, q4, q5, q6, ad, q7]", rows(page(a, QuotesFragment.class).recyclerView));
            assertEquals("[i0.png, i1.png, i2.png, i3.png, i4.png, ad, i5.png]",
                    rows(page(a, ImagesFragment.class).recyclerView));
        }
    }

    @Test
    public void emptyStoreShowsImagesEmptyViewAndNoQuotes() {
        // With an empty store, the Images tab shows its empty view and hides its list, while the
        // Quotes list gets no adapter at all.
        MainActivity a = main("offline").setup().get();
        ImagesFragment images = page(a, ImagesFragment.class);
        assertEquals(View.VISIBLE, images.getView().findViewById(R.id.emptyview).getVisibility());
        assertEquals(View.GONE, images.recyclerView.getVisibility());
        assertNull(page(a, QuotesFragment.class).recyclerView.getAdapter());
    }

    @Test
    public void favouriteSurvivesRestartAndListsInImagesTab() throws Exception {
        ActivityController<MainActivity> first = main("offline").setup();
        heart(downloads(first.get(), "x.png"), 0).performClick();
        // Destroys the screen and closes the shared Realm, then re-runs the app's onCreate on the
        // same files dir, so the favourite can only come back from disk.
        first.pause().stop().destroy();
        Realm.getDefaultInstance().sharedRealm.close();
        app.onCreate(); // the app starts again on the same files dir

        MainActivity again = main("offline").setup().get();
        assertEquals("[x.png]", rows(page(again, ImagesFragment.class).recyclerView));
    }

    /** Hearts rows A and B, then unhearts A: B must still be stored, A must be gone. */
    private static void toggleTwo(RecyclerView list) {
        heart(list, 0).performClick();
        // Compares the resource id the heart's drawable was created from.
        assertEquals(R.drawable.ic_favorite, icon(list, 0));
        assertEquals("Item add in favourite", ShadowToast.getTextOfLatestToast());
        heart(list, 1).performClick();
        assertEquals(R.drawable.ic_favorite, icon(list, 1));
        heart(list, 0).performClick();
        assertEquals(R.drawable.ic_favorite_border, icon(list, 0));
        heart(list, 1).performClick(); // still stored, so this removes it
        assertEquals(R.drawable.ic_favorite_border, icon(list, 1));
        heart(list, 0).performClick(); // was deleted, so this adds it again
        assertEquals(R.drawable.ic_favorite, icon(list, 0));
    }

    private RecyclerView downloads(MainActivity a, String... names) throws Exception {
        // The same folder the Downloads tab lists; empty files are enough because only their names
        // are shown.
        File dir = new File(Environment.getExternalStorageDirectory(), app.getString(R.string.app_name));
        dir.mkdirs();
        for (String name : names) {
            new File(dir, name).createNewFile();
        }
        // Page 2 is the Downloads tab, and idling attaches its fragment.
        a.viewPager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        return page(a, DownloadsFragment.class).recyclerView;
    }

    private ActivityController<MainActivity> main(String type) {
        Intent intent = new Intent(app, MainActivity.class)
                .putExtra("type", type).putExtra("id", "1").putExtra("title", "Love");
        return Robolectric.buildActivity(MainActivity.class, intent);
    }

    /**
     * Returns the first attached fragment of the type, failing with its name if there is none.
     */
    private static <T> T page(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type);
    }

    private static void store(RealmModel item) {
        // Each record is inserted and committed in its own transaction.
        Realm store = Realm.getDefaultInstance();
        store.beginTransaction();
        store.insert(item);
        store.commitTransaction();
    }

    private static String rows(RecyclerView list) {
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // View type 2 marks an ad row; every other row's data item is read as a ResultEntry.
            rows.add(adapter.getItemViewType(i) == 2 ? "ad" : ((ResultEntry) adapter.mData.get(i)).label);
        }
        return rows.toString();
    }

    private static ImageView heart(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.img_fav);
    }

    private static int icon(RecyclerView list, int position) {
        return shadowOf(heart(list, position).getDrawable()).getCreatedFromResId();
    }
}
