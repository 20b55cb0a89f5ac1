// Stand-in for Fetch2's downloader interface (com.tonyodev.fetch2.Fetch), written from its callers.
package com.tonyodev.fetch2;

import com.tonyodev.fetch2.fetch.FetchImpl;
import com.tonyodev.fetch2core.Func;

/** A downloader; the one implementation is FetchImpl. */
public interface Fetch {
    /** Adds a listener for the events of every download; the flags are unused. */
    Fetch addListener(FetchListener listener, boolean notify, boolean autoStart);

    /** Enqueues the request; func hears the request once saved, func2 the error on failure. */
    void enqueue(Request request, Func<Request> func, Func<Error> func2);

    void removeListener(FetchListener listener);

    /** Removes the download's record (the callers do so after an error). */
    void remove(int id);

    /** Deletes the download's record (the callers do so after completion); the saved file stays. */
    void delete(int id);

    /** Where a downloader comes from. */
    final class Impl {
        /** A new downloader for the configuration. */
        public static Fetch getInstance(FetchConfiguration fetchConfiguration) {
            return new FetchImpl(fetchConfiguration);
        }
    }
}
