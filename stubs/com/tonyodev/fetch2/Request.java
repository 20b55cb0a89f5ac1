// Stand-in for Fetch2's download request (com.tonyodev.fetch2.Request), written from its callers.
package com.tonyodev.fetch2;

/** Fetch url into the file at path file. */
public class Request {
    public final String url, file;
    /** The id, from the URL and the file. */
    private final int id;
    public Priority priority = Priority.NORMAL;
    public NetworkType networkType = NetworkType.ALL;

    public Request(String url, String file) {
        this.url = url;
        this.file = file;
        id = 31 * url.hashCode() + file.hashCode();
    }

    public int getId() {
        return id;
    }

    public void setPriority(Priority priority) {
        this.priority = priority;
    }

    public void setNetworkType(NetworkType networkType) {
        this.networkType = networkType;
    }

    public String getUrl() {
        return url;
    }
}
