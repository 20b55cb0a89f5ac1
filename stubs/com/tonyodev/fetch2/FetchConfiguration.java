// Stand-in for Fetch2's configuration (com.tonyodev.fetch2.FetchConfiguration), written from its callers.
package com.tonyodev.fetch2;

import android.content.Context;

/** How many downloads run at once, and the file downloader that fetches them. */
public class FetchConfiguration {
    public final int concurrentLimit;
    public final HttpUrlConnectionDownloader httpDownloader;

    FetchConfiguration(int concurrentLimit, HttpUrlConnectionDownloader httpDownloader) {
        this.concurrentLimit = concurrentLimit;
        this.httpDownloader = httpDownloader;
    }

    public static class Builder {
        /** The file downloader; the callers set it. */
        public HttpUrlConnectionDownloader httpDownloader;
        int concurrentLimit = 1;

        public Builder(Context context) {
        }

        /** Downloads run at once. */
        public Builder setDownloadConcurrentLimit(int downloadConcurrentLimit) {
            this.concurrentLimit = downloadConcurrentLimit;
            return this;
        }

        public FetchConfiguration build() {
            return new FetchConfiguration(concurrentLimit, httpDownloader);
        }
    }
}
