// Stand-in for Fetch2's download info (com.tonyodev.fetch2.database.DownloadInfo), written from its callers.
package com.tonyodev.fetch2.database;

import com.tonyodev.fetch2.Download;

/** One download as listeners see it; downloaded and total are set on the main thread before each progress call. */
public class DownloadInfo implements Download {
    public final int id;
    public long downloaded;
    public long total = -1;

    public DownloadInfo(int id) {
        this.id = id;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public long getDownloaded() {
        return downloaded;
    }

    @Override
    public long getTotal() {
        return total;
    }
}
