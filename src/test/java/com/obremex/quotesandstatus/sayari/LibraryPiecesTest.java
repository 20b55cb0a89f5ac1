/*
 * Exercises library-facing pieces under Robolectric: a Fabric Kit whose background task is queued
 * on a list instead of run, the pager insets listener, the model toString formats and CommonUtils
 * helpers, remote error logging and interface transactions, and Glide loading a file into an
 * ImageView. The kit test relies on start() injecting parameters before initialize() and on the
 * test itself draining the queue. Insets are pushed through ViewPager.dispatchApplyWindowInsets,
 * with compat conversion on both sides.
 */
package com.obremex.quotesandstatus.sayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

import app.model.AppItem;
import app.model.CategoryItem;
import app.model.DownloadItem;
import app.pager.PagerInsetsListener;
import app.util.CommonUtils;

import com.bumptech.glide.Glide;
import com.google.android.gms.internal.ads.CS;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.InitializationCallback;
import io.fabric.sdk.android.Kit;
import io.fabric.sdk.android.services.common.IdManager;
import io.fabric.sdk.android.services.concurrency.DependsOn;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    /**
     * One Robolectric application per test instance; it is the kit context, the views' context and
     * Glide's context.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Minimal kit: runs counts how often the framework actually calls doInBackground, which the
     * cancel check relies on, and the identifier also names the kit's path and log prefix.
     */
    static class Core extends Kit<String> {
        int runs;
        public String getVersion() { return "1.0"; }
        public String getIdentifier() { return "core"; }
        public String doInBackground() { runs++; return "done"; }
    }

    /**
     * Later declares a dependency on Core and Last one on Later, so the compareTo checks cover a
     * direct dependency and a two-step one.
     */
    @DependsOn(Core.class) static class Later extends Core {}

    @DependsOn(Later.class) static class Last extends Core {}

    /**
     * Injection has to come before initialize(); because the Fabric executor is queue::add,
     * initialize() only enqueues the background work, and nothing runs until the caller takes the
     * runnable from queue and runs it.
     */
    private Core start(List<Runnable> queue) {
        Core kit = new Core();
        kit.injectParameters(app, new Fabric(queue::add), new InitializationCallback<String>() {}, new IdManager());
        kit.initialize();
        return kit;
    }

    @Test
    public void kitRunsOnFabricExecutorUnderTraceSkipsWhenCancelledAndOrdersByDependsOn() {
        List<Runnable> queue = new ArrayList<>();
        Core kit = start(queue);
        // The path is the Fabric directory joined to the identifier, so core gives .Fabric/core
        // with a slash separator.
        assertEquals(".Fabric" + File.separator + "core", kit.getPath());
        assertEquals(0, kit.runs);
        // Draining the single queued runnable runs doInBackground exactly once, moving runs from 0
        // to 1 and leaving a KitInitialization log line prefixed with the identifier.
        queue.remove(0).run();
        assertEquals(1, kit.runs);
        assertTrue(ShadowLog.getLogsForTag("KitInitialization").get(0).msg.startsWith("core.doInBackground: "));

        Core cancelled = start(queue);
        // Cancelling before the queued runnable runs makes the task skip the kit's doInBackground:
        // runs stays 0 and the task returns null.
        cancelled.initializationTask.cancel(true);
        queue.remove(0).run();
        assertNull(cancelled.initializationTask.doInBackground());
        assertEquals(0, cancelled.runs);

        Core later = new Later();
        Core last = new Last();
        // compareTo returns 1 when the receiver depends on the argument and -1 the other way
        // round; Last against kit also gives 1 though Last names only Later, and two kits without
        // DependsOn compare as 0.
        assertEquals(1, later.compareTo(kit));
        assertEquals(-1, kit.compareTo(later));
        assertEquals(1, last.compareTo(later));
        assertEquals(1, last.compareTo(kit));
        assertEquals(-1, kit.compareTo(last));
        assertEquals(0, kit.compareTo(cancelled));
    }

    /**
     * A child whose listener records itself in seen and answers with system window insets of
     * exactly l, t, r, b, whatever it was given.
     */
    private View child(List<View> seen, int l, int t, int r, int b) {
        View child = new View(app);
        child.setOnApplyWindowInsetsListener((view, in) -> {
            seen.add(view);
            return in.replaceSystemWindowInsets(l, t, r, b);
        });
        return child;
    }

    /**
     * Converts to platform insets for dispatch and back to compat form for comparison.
     */
    private static WindowInsetsCompat dispatch(ViewPager pager, WindowInsetsCompat in) {
        return WindowInsetsCompat.toWindowInsetsCompat(pager.dispatchApplyWindowInsets(in.toWindowInsets()));
    }

    @Test
    public void pagerInsetsAreTheSmallestOfPagerAndChildrenSideBySide() {
        ViewPager pager = new ViewPager(app);
        ViewCompat.setOnApplyWindowInsetsListener(pager, new PagerInsetsListener(pager));
        WindowInsetsCompat in = new WindowInsetsCompat.Builder().setSystemWindowInsets(Insets.of(10, 20, 30, 40)).build();
        // With no children the listener hands the pager's insets back unchanged.
        assertEquals(Insets.of(10, 20, 30, 40), dispatch(pager, in).getSystemWindowInsets());

        List<View> seen = new ArrayList<>();
        pager.addView(child(seen, 5, 25, 30, 41));
        pager.addView(child(seen, 12, 8, 3, 40));
        // A plain View without a listener passes on what it received, so it lowers no side.
        pager.addView(new View(app));
        // Each side is the minimum over the pager and its children: left min(10,5,12)=5, top
        // min(20,25,8)=8, right min(30,30,3)=3, bottom min(40,41,40)=40.
        assertEquals(Insets.of(5, 8, 3, 40), dispatch(pager, in).getSystemWindowInsets());

        seen.clear();
        // Consumed insets come back consumed and reach no child listener.
        assertTrue(dispatch(pager, WindowInsetsCompat.CONSUMED).isConsumed());
        assertTrue(seen.isEmpty());
    }

    @Test
    public void commonUtilsBuildModelStringsAndJoins() {
        AppItem appItem = new AppItem();
        appItem.img = "a.png";
        appItem.packagename = "p.q";
        appItem.name = "Us";
        appItem.id = "7";
        // Unset fields print as null inside the ClassPojo [...] form, in the model's own field
        // order.
        assertEquals("ClassPojo [img = a.png, flag = null, packagename = p.q, name = Us, id = 7]", appItem.toString());
        CategoryItem cat = new CategoryItem();
        cat.catName = "Love";
        cat.id = "1";
        assertEquals("ClassPojo [flag = null, cat_img = null, cat_name = Love, id = 1, status = null]", cat.toString());
        DownloadItem item = new DownloadItem();
        item.setImgUrl("my pic.png");
        item.realmSet$id("3");
        assertEquals("ClassPojo [date = null, download = null, img_name = null, img_url = my pic.png, "
                + "share = null, id = 3, status = null]", item.toString());

        assertEquals("id=1234", CommonUtils.join(4, "id=", 1234));
        StringBuilder sb = new StringBuilder("x");
        // appendForward appends each argument in turn to the builder it is given and returns that
        // builder's text, so sb itself now reads x3-NEW).
        assertEquals("x3-NEW)", CommonUtils.appendForward(sb, 3, "-", Thread.State.NEW, ')'));
        assertEquals("x3-NEW)", sb.toString());
        Object o = new Object();
        StringBuilder tag = new StringBuilder();
        // With an empty suffix the tag built for o matches Object.toString: class name, then '@',
        // then hash.
        CommonUtils.appendObjectTag(Object.class, tag, '@', o, "");
        assertEquals(o.toString(), tag.toString());
        assertEquals(7, CommonUtils.sumFour(0, 1, 2, 3));
        assertEquals(8, CommonUtils.sumFour(128, 1, 2, 3));
        assertEquals(5, CommonUtils.sumFour(-1, 0, 0, 0));
    }

    @Test
    public void remoteErrorLogsAndTransactWritesInterfaceFirst() {
        Throwable cause = new IllegalStateException("boom");
        // remoteError logs the message and cause at ERROR under tag Q and returns a
        // RemoteException carrying neither as its message.
        RemoteException error = CommonUtils.remoteError("bind failed", cause);
        assertNull(error.getMessage());
        ShadowLog.LogItem log = ShadowLog.getLogsForTag("Q").get(0);
        assertEquals(Log.ERROR, log.type);
        assertEquals("bind failed", log.msg);
        assertSame(cause, log.throwable);

        Binder payload = new Binder();
        List<Object> got = new ArrayList<>();
        // The receiving binder checks the interface token first, which throws unless svc.token was
        // written before anything else, then records the code and the binder read next.
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("svc.token");
                got.add(code);
                got.add(data.readStrongBinder());
                return true;
            }
        };
        // Code 5 and the supplied payload binder must arrive, in that order, after the token.
        CommonUtils.transactInterface(new CS(remote, "svc.token"), () -> payload, 5);
        assertEquals(Arrays.asList(5, payload), got);
    }

    @Test
    public void glideLoadsAFileIntoAnImageViewThroughTheAppModule() throws Exception {
        File file = new File(app.getFilesDir(), "pic.png");
        // ImageIO writes a real 8 by 6 PNG so Glide has a decodable file.
        ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "png", file);
        ImageView view = new ImageView(app);
        // Fixed 40 by 30 layout params give Glide a target size without a layout pass.
        view.setLayoutParams(new ViewGroup.LayoutParams(40, 30));
        Glide.with(app).load(Uri.fromFile(file)).into(view);
        Backend.await(() -> view.getDrawable() instanceof BitmapDrawable);
        // Glide logs a line naming GeneratedAppGlideModule when it finds no app module, so no such
        // line means the app module was used.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Glide")) {
            assertTrue(item.msg, !item.msg.contains("GeneratedAppGlideModule"));
        }
        // Resets the Glide singleton so later tests do not reuse this engine and its caches.
        Glide.tearDown();
    }
}
