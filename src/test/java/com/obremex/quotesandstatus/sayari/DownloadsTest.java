/*
 * Tests the download, share and WhatsApp icons of the online Images tab and the offline Downloads
 * tab, which lists this app's folder on external storage. Each test gets fresh external storage.
 * setUp starts the backend and clears FileProvider's static root cache so that content URIs
 * resolve against the current test's folder. open builds MainActivity with the given type, selects
 * a pager page and returns the first attached fragment of the requested class. sent() waits for
 * the chooser the app starts and returns the send intent wrapped inside it.
 */
package com.obremex.quotesandstatus.sayari;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.downloads.DownloadsFragment;
import app.downloads.ImagesFragment;

import com.obremex.quotesandstatus.sayari.Ui.Activity.MainActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The app-name folder that downloads are written to and that the Downloads tab lists.
     */
    private final File dir = new File(Environment.getExternalStorageDirectory(), app.getString(R.string.app_name));
    private DownloadsFragment tab;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        // FileProvider caches its roots, but each test has its own external storage
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Idling after the page change lets the fragment attach; findFirst().get() throws if no
     * fragment of that class is attached.
     */
    private <T extends Fragment> T open(String type, int page, Class<T> kind) {
        Intent intent = new Intent(app, MainActivity.class).putExtra("type", type).putExtra("id", "1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        activity.viewPager.setCurrentItem(page);
        idle();
        return kind.cast(activity.getSupportFragmentManager().getFragments().stream()
                .filter(kind::isInstance).findFirst().get());
    }

    private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    /** The Images tab once its first page shows: rose, leaf, my pic, sky, sun, ad, lost. */
    private RecyclerView images() throws Exception {
        // Page 1 of an online MainActivity is the Images tab; its first page comes from the
        // backend asynchronously.
        RecyclerView list = open("online", 1, ImagesFragment.class).recyclerView;
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    private RecyclerView downloads() {
        // Page 2 of an offline MainActivity is the Downloads tab; the fragment is kept so tests
        // can reach emptyView and refreshLayout.
        tab = open("offline", 2, DownloadsFragment.class);
        return tab.recyclerView;
    }

    /**
     * Scrolls only when the row is not yet bound, then idles so layout binds it.
     */
    private static View icon(RecyclerView list, int row, int id) {
        if (list.findViewHolderForAdapterPosition(row) == null) {
            list.scrollToPosition(row);
            idle();
        }
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(id);
    }

    private void save(String... names) throws Exception {
        dir.mkdirs();
        // Copies a real PNG so the files can be decoded as pictures; Files.copy throws if the
        // target name already exists.
        for (String name : names)
            Files.copy(new File("stubs/server/images/rose.png").toPath(), new File(dir, name).toPath());
    }

    private Intent sent() throws Exception {
        // The chooser may start only after an asynchronous download, so peek waits without
        // consuming it and get then takes it.
        Backend.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent in EXTRA_INTENT.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void downloadIconSavesFileBehindDialogThenHides() throws Exception {
        View download = icon(images(), 0, R.id.img_download); // rows 0 and 1 show
        assertEquals(View.VISIBLE, download.getVisibility());
        download.performClick();
        // A dialog stays up while the download runs.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Waits until the file exists and the dialog has been dismissed.
        Backend.await(() -> new File(dir, "rose.png").exists() && !dialog.isShowing());
        // The download icon hides once the file is on disk.
        assertEquals(View.GONE, download.getVisibility());
    }

    @Test
    public void shareIconDownloadsThenOffersFileThroughProvider() throws Exception {
        icon(images(), 2, R.id.img_share).performClick();
        Uri uri = sent().getParcelableExtra(Intent.EXTRA_STREAM);
        // The path joins the provider authority, the external_files root and the encoded folder
        // name, so a space in it appears as %20.
        assertEquals("content://com.obremex.quotesandstatus.sayari.Utils.provider/external_files/"
                + Uri.encode(dir.getName()) + "/my_pic.png", uri.toString());
        assertTrue(new File(dir, "my_pic.png").exists());
    }

    @Test
    public void whatsappIconDownloadsThenSharesToWhatsapp() throws Exception {
        icon(images(), 1, R.id.img_what).performClick();
        Intent send = sent();
        assertEquals("com.whatsapp", send.getPackage());
        // The WhatsApp text starts with the file name and a newline.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("leaf.png\n"));
    }

    @Test
    public void imageOnDiskIsSharedAtOnce() throws Exception {
        // Saved before the list loads, so row 3 (sky) needs no download: its icon is hidden and
        // sharing starts the chooser with no dialog.
        save("sky.png");
        RecyclerView list = images();
        assertEquals(View.GONE, icon(list, 3, R.id.img_download).getVisibility());
        icon(list, 3, R.id.img_share).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        assertNotNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void missingImageShowsErrorAndKeepsIcon() throws Exception {
        // Row 6 is "lost", for which the server answers 404: an error toast, a dismissed dialog, a
        // visible icon and no file on disk.
        View download = icon(images(), 6, R.id.img_download);
        download.performClick();
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("404"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, download.getVisibility());
        assertFalse(new File(dir, "lost.png").exists());
    }

    @Test
    public void downloadsTabListsFilesWithAdRowsAndLoadsPictures() throws Exception {
        // Eleven files give 13 rows: files 1–5, an ad at 5, files 6–11 split by a second ad at 11,
        // ads having view type 2 and files type 1.
        for (int i = 1; i <= 11; i++) save(i + ".png");
        RecyclerView list = downloads();
        assertEquals(13, list.getAdapter().getItemCount());
        for (int row = 0; row < 13; row++)
            assertEquals(row == 5 || row == 11 ? 2 : 1, list.getAdapter().getItemViewType(row));
        ImageView picture = (ImageView) icon(list, 0, R.id.img_wallaper);
        // The picture loads asynchronously, so the drawable is awaited.
        Backend.await(() -> picture.getDrawable() != null);
    }

    @Test
    public void emptyFolderShowsEmptyView() {
        // With no saved files, the list is gone and the empty view shows instead.
        assertEquals(View.GONE, downloads().getVisibility());
        assertEquals(View.VISIBLE, tab.emptyView.getVisibility());
    }

    /**
     * Clicks row 0's delete icon and returns the confirmation dialog after checking its message.
     */
    private AlertDialog askDelete(RecyclerView list) {
        icon(list, 0, R.id.img_delete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure to delete this file",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        return dialog;
    }

    @Test
    public void deleteAsksThenNoKeepsAndYesDeletesAndReloads() throws Exception {
        save("a.png", "b.png");
        RecyclerView list = downloads();
        // "No" keeps both files.
        askDelete(list).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(2, dir.list().length);
        // "Yes" deletes one file, shows the "Deleting" toast and reloads the list with the single
        // remaining file and no ad row.
        askDelete(list).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, dir.list().length);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Deleting", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deletingFileAlreadyGoneShowsNoToastNorReload() throws Exception {
        save("a.png");
        RecyclerView list = downloads();
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        AlertDialog dialog = askDelete(list);
        // The file disappears while the dialog is open; confirming then shows no toast and leaves
        // the same adapter in place, so the list is not reloaded.
        new File(dir, "a.png").delete();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertSame(adapter, list.getAdapter());
    }

    @Test
    public void downloadsShareSendsFileAndWhatsappSendsName() throws Exception {
        save("a.png");
        RecyclerView list = downloads();
        icon(list, 0, R.id.img_share).performClick();
        Intent share = sent();
        assertEquals("image/*", share.getType());
        // Masks the grant flag so any other flags on the intent don't affect the check.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // Any root path is accepted; only the authority and the file name are fixed.
        assertTrue(uri.toString().matches("content://com.obremex.quotesandstatus.sayari.Utils.provider/.*/a.png"));
        icon(list, 0, R.id.img_what).performClick();
        Intent send = sent();
        assertEquals("com.whatsapp", send.getPackage());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("a.png\n"));
    }

    @Test
    public void pullToRefreshReloadsFolder() throws Exception {
        RecyclerView list = downloads();
        save("a.png");
        // Reads SwipeRefreshLayout's private listener by reflection and calls onRefresh directly,
        // as a pull gesture would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(tab.refreshLayout)).onRefresh();
        // The file saved after opening appears only because of the refresh, and the list, gone
        // while empty, is visible again.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.getVisibility());
    }
}
