package app.downloads;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.util.List;

/**
 * Callback for one download. category is the URL passed to fileNameFromUrl. action picks the
 * follow-up: 1 shares to apps, 2 shares to WhatsApp, and any other value only updates the button.
 */
public class DownloadStatusListener implements c.l.a.h_2 {

    public final ImagesFragment host;
    public final String category;
    public final int action;

    @Override
    public void a(c.l.a.a_2 download, c.l.a.d_2 error, Throwable e) {
        // Each download adds its own listener, which stops listening once its download ends.
        ((c.l.a.d.A) host.downloader).c(this);
        ((c.l.a.d.A) host.downloader).b(((c.l.a.a.m) download).a);
        if (host.getProgressDialog() != null)
            host.getProgressDialog().dismiss();
        Log.e("ERROR", error.toString());
        Toast.makeText(host.getActivity(), error.toString(),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void g(c.l.a.a_2 download) {

    }

    @Override
    public void f(c.l.a.a_2 download) {

    }

    @Override
    public void e(c.l.a.a_2 download) {

    }

    @Override
    public void d(c.l.a.a_2 download) {

    }

    @Override
    public void a(c.l.a.a_2 download) {

    }

    @Override
    public void b(c.l.a.a_2 download) {

    }

    @Override
    public void h(c.l.a.a_2 download) {

        ((c.l.a.d.A) host.downloader).c(this);
        ((c.l.a.d.A) host.downloader).d(((c.l.a.a.m) download).a);
        if (host.getProgressDialog() != null)
            host.getProgressDialog().dismiss();
        // The name must be built as in the item click listeners, with spaces turned into
        // underscores, or a finished file is not found.
        if (host.checkFileExists(host.fileNameFromUrl(category).replace(" ", "_"))) {
            host.getDownloadButton().setVisibility(View.GONE);
            if (action == 1)
                host.shareImage(host.fileNameFromUrl(category).replace(" ", "_"));
            else if (action == 2)
                host.shareOnWhatsapp(host.fileNameFromUrl(category).replace(" ", "_"));
        } else
            host.getDownloadButton().setVisibility(View.VISIBLE);
    }

    @Override
    public void a(c.l.a.a_2 download, boolean blockWritingFile) {

    }

    @Override
    public void c(c.l.a.a_2 download) {

    }

    @Override
    public void a(c.l.a.a_2 download, long totalBytes, long downloadedBytes) {

        if (host.getProgressDialog() != null) {
            c.l.a.a.m info = (c.l.a.a.m) download;
            long downloaded = info.h;
            long total = info.i;
            // percent done, -1 while the total size is unknown
            int progress = 100;
            if (total < 1L)
                progress = -1;
            else if (downloaded < 1L)
                progress = 0;
            else if (downloaded < total)
                progress = (int) ((double) downloaded / (double) total * 100);
            host.getProgressDialog().setProgress(progress);
        }
    }

    @Override
    public void a(c.l.a.a_2 download, c.l.b.c_2 download_block, int totalBlocks) {

    }

    @Override
    public void a(c.l.a.a_2 download, List<? extends c.l.b.c_2> downloadBlocks, int totalBlocks) {

    }

    public DownloadStatusListener(ImagesFragment host, String category, int action) {

        this.host = host;
        this.category = category;
        this.action = action;
    }
}
