// Stand-in for Fetch2's downloader (com.tonyodev.fetch2.fetch.FetchImpl), written from its callers: really fetches each request.
package com.tonyodev.fetch2.fetch;

import android.os.Handler;
import android.os.Looper;

import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchConfiguration;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2.database.DownloadInfo;
import com.tonyodev.fetch2core.Func;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs downloads on worker threads (the configured number at once) and reports to every listener
 * and to each request's funcs on the main thread.
 */
public class FetchImpl implements Fetch {
    final FetchConfiguration config;
    final ExecutorService workers;
    final Handler main = new Handler(Looper.getMainLooper());
    final List<FetchListener> listeners = new ArrayList<>();
    /** Records of the downloads enqueued and not yet removed, by id. */
    final Map<Integer, DownloadInfo> downloads = new HashMap<>();

    public FetchImpl(FetchConfiguration config) {
        this.config = config;
        workers = Executors.newFixedThreadPool(config.concurrentLimit, task -> {
            Thread thread = new Thread(task, "download");
            thread.setDaemon(true);
            return thread;
        });
    }

    @Override
    public FetchImpl addListener(FetchListener listener, boolean notify, boolean autoStart) {
        listeners.add(listener);
        return this;
    }

    /**
     * Once the file is saved the listeners hear onCompleted and func gets the request; on failure
     * (an error status, an I/O error, a bad URL) they hear onError and func2 gets the error. A
     * request whose record is still kept (it is running) is not fetched twice: its run reports to
     * the listeners.
     */
    @Override
    public void enqueue(Request request, Func<Request> func, Func<Error> func2) {
        if (downloads.containsKey(request.getId()))
            return;
        DownloadInfo info = new DownloadInfo(request.getId());
        downloads.put(info.id, info);
        workers.execute(() -> {
            long start = System.currentTimeMillis();
            try {
                config.httpDownloader.download(request, (done, total) -> main.post(() -> {
                    info.downloaded = done;
                    info.total = total;
                    long speed = done * 1000 / Math.max(1, System.currentTimeMillis() - start);
                    long eta = total > 0 && speed > 0 ? (total - done) * 1000 / speed : -1;
                    for (FetchListener listener : new ArrayList<>(listeners))
                        listener.onProgress(info, eta, speed);
                }));
                main.post(() -> {
                    for (FetchListener listener : new ArrayList<>(listeners))
                        listener.onCompleted(info);
                    func.call(request);
                });
            } catch (IOException | RuntimeException e) {
                Error error = new Error("Download of " + request.url + " failed: " + e.getMessage());
                main.post(() -> {
                    for (FetchListener listener : new ArrayList<>(listeners))
                        listener.onError(info, error, e);
                    func2.call(error);
                });
            }
        });
    }

    @Override
    public void removeListener(FetchListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void remove(int id) {
        downloads.remove(id);
    }

    @Override
    public void delete(int id) {
        downloads.remove(id);
    }
}
