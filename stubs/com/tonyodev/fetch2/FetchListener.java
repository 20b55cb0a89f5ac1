// Stand-in for Fetch2's download listener (com.tonyodev.fetch2.FetchListener), written from its callers.
package com.tonyodev.fetch2;

import com.tonyodev.fetch2core.DownloadBlock;

import java.util.List;

/**
 * Events of every download of the downloader it is added to, on the main thread. The downloader
 * calls the progress, completion and error events; the others are the library's and stay uncalled.
 */
public interface FetchListener {
    /** Failed (an HTTP error status or an I/O error): error says what failed, throwable is the cause. */
    void onError(Download download, Error error, Throwable throwable);

    void onAdded(Download download);

    void onWaitingNetwork(Download download);

    void onPaused(Download download);

    void onResumed(Download download);

    void onCancelled(Download download);

    void onRemoved(Download download);

    /** Completed: the file is saved. */
    void onCompleted(Download download);

    void onQueued(Download download, boolean waitingOnNetwork);

    void onDeleted(Download download);

    /** Progress: bytes done and total are on the download; eta in ms and speed in bytes/s (-1 unknown). */
    void onProgress(Download download, long etaInMilliSeconds, long downloadedBytesPerSecond);

    void onDownloadBlockUpdated(Download download, DownloadBlock downloadBlock, int totalBlocks);

    void onStarted(Download download, List<? extends DownloadBlock> downloadBlocks, int totalBlocks);
}
