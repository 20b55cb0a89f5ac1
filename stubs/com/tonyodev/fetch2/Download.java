// Stand-in for Fetch2's download (com.tonyodev.fetch2.Download), written from its callers: what listeners are handed.
package com.tonyodev.fetch2;

public interface Download {
    /** The request's id. */
    int getId();

    /** Bytes written so far. */
    long getDownloaded();

    /** Total bytes, or -1 while unknown. */
    long getTotal();
}
