/*
 * Tracks one download started by the host fragment and shows its state in that fragment's UI.
 * onProgress writes a percentage into the fragment's progress dialog, if one exists. onError and
 * onCompleted both detach this listener from host.downloader, drop the download by id and dismiss
 * the dialog. After completion, whether a file named after mediaData is found decides the download
 * button's visibility and whether a share follows. The remaining callbacks do nothing.
 */
package app.downloads;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2core.DownloadBlock;

import java.util.List;

/**
 * Callback for one download. mediaData is the URL passed to fileNameFromUrl. action picks the
 * follow-up: 1 shares to apps, 2 shares to WhatsApp, and any other value only updates the button.
 */
public class DownloadStatusListener implements FetchListener {

    /**
     * Supplies the downloader, progress dialog, download button and the file and share helpers
     * that the callbacks use.
     */
    public final ImagesFragment host;
    public final String mediaData;
    public final int action;

    @Override
    public void onError(Download download, Error error, Throwable e) {
        // Each download adds its own listener, which stops listening once its download ends.
        host.downloader.removeListener(this);
        host.downloader.remove(download.getId());
        if (host.getProgressDialog() != null)
            host.getProgressDialog().dismiss();
        Log.e("ERROR", error.toString());
        Toast.makeText(host.getActivity(), error.toString(),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdded(Download download) {

    }

    @Override
    public void onWaitingNetwork(Download download) {

    }

    @Override
    public void onPaused(Download download) {

    }

    @Override
    public void onResumed(Download download) {

    }

    @Override
    public void onCancelled(Download download) {

    }

    @Override
    public void onRemoved(Download download) {

    }

    @Override
    public void onCompleted(Download download) {

        host.downloader.removeListener(this);
        host.downloader.delete(download.getId());
        if (host.getProgressDialog() != null)
            host.getProgressDialog().dismiss();
        // The saved name is fileNameFromUrl(mediaData) with each space turned into an underscore,
        // so a name of "my photo.jpg" is looked up as "my_photo.jpg"; the same name is rebuilt for
        // either share call.
        if (host.checkFileExists(host.fileNameFromUrl(mediaData).replace(" ", "_"))) {
            // A found file hides the download button; a missing file shows the button again.
            host.getDownloadButton().setVisibility(View.GONE);
            if (action == 1)
                host.shareImage(host.fileNameFromUrl(mediaData).replace(" ", "_"));
            else if (action == 2)
                host.shareOnWhatsapp(host.fileNameFromUrl(mediaData).replace(" ", "_"));
        } else
            host.getDownloadButton().setVisibility(View.VISIBLE);
    }

    @Override
    public void onQueued(Download download, boolean waitingOnNetwork) {

    }

    @Override
    public void onDeleted(Download download) {

    }

    @Override
    public void onProgress(Download download, long etaInMilliSeconds, long downloadedBytesPerSecond) {

        if (host.getProgressDialog() != null) {
            long downloaded = download.getDownloaded();
            long total = download.getTotal();
            // percent done, -1 while the total size is unknown
            int progress = 100;
            // The checks run in order: no known total gives -1, nothing received yet gives 0, and
            // downloaded below total scales the ratio, so 512 of 2048 bytes gives 25; downloaded
            // at or above total keeps 100.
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
    public void onDownloadBlockUpdated(Download download, DownloadBlock downloadBlock, int totalBlocks) {

    }

    @Override
    public void onStarted(Download download, List<? extends DownloadBlock> downloadBlocks, int totalBlocks) {

    }

    public DownloadStatusListener(ImagesFragment host, String mediaData, int action) {

        this.host = host;
        this.mediaData = mediaData;
        this.action = action;
    }
}
