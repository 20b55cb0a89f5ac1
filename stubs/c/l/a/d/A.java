// Stand-in for Fetch2's downloader (shrunk name c.l.a.d.A), written from its callers: really fetches each request.
package c.l.a.d;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import c.l.a.d_2;
import c.l.a.e_2;
import c.l.a.f_2;
import c.l.a.h_2;
import c.l.a.m;

/**
 * Runs downloads on worker threads (the configured number at once) and reports to every listener
 * and to each request's funcs on the main thread.
 */
public class A implements e_2 {
    final f_2 config;
    final ExecutorService workers;
    final Handler main = new Handler(Looper.getMainLooper());
    final List<h_2> listeners = new ArrayList<>();
    /** Records of the downloads enqueued and not yet removed, by id. */
    final Map<Integer, c.l.a.a.m> downloads = new HashMap<>();

    public A(f_2 config) {
        this.config = config;
        workers = Executors.newFixedThreadPool(config.concurrency, task -> {
            Thread thread = new Thread(task, "download");
            thread.setDaemon(true);
            return thread;
        });
    }

    /** Adds a listener for the events of every download; the flags are unused. */
    public A a(h_2 listener, boolean notify, boolean autoStart) {
        listeners.add(listener);
        return this;
    }

    /**
     * Enqueues the request. Once the file is saved the listeners hear h and ok gets the request;
     * on failure (an error status, an I/O error, a bad URL) they hear the error and fail gets it. A request whose record is still kept (it is
     * running) is not fetched twice: its run reports to the listeners.
     */
    public void a(m request, c.l.b.m<m> ok, c.l.b.m<d_2> fail) {
        if (downloads.containsKey(request.j))
            return;
        c.l.a.a.m info = new c.l.a.a.m(request.j);
        downloads.put(info.a, info);
        workers.execute(() -> {
            long start = System.currentTimeMillis();
            try {
                config.downloader.a(request, (done, total) -> main.post(() -> {
                    info.h = done;
                    info.i = total;
                    long speed = done * 1000 / Math.max(1, System.currentTimeMillis() - start);
                    long eta = total > 0 && speed > 0 ? (total - done) * 1000 / speed : -1;
                    for (h_2 listener : new ArrayList<>(listeners))
                        listener.a(info, eta, speed);
                }));
                main.post(() -> {
                    for (h_2 listener : new ArrayList<>(listeners))
                        listener.h(info);
                    ok.a(request);
                });
            } catch (IOException | RuntimeException e) {
                d_2 error = new d_2("Download of " + request.url + " failed: " + e.getMessage());
                main.post(() -> {
                    for (h_2 listener : new ArrayList<>(listeners))
                        listener.a(info, error, e);
                    fail.a(error);
                });
            }
        });
    }

    /** Removes a listener. */
    public void c(h_2 listener) {
        listeners.remove(listener);
    }

    /** Removes the download's record (the callers do so after an error). */
    public void b(int id) {
        downloads.remove(id);
    }

    /** Deletes the download's record (the callers do so after completion); the saved file stays. */
    public void d(int id) {
        downloads.remove(id);
    }
}
