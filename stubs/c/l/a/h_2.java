// Stand-in for Fetch2's download listener (shrunk name c.l.a.h_2), written from its callers.
package c.l.a;

import java.util.List;

/**
 * Events of every download of the downloader it is added to, on the main thread. The downloader
 * calls the progress, completion and error events; the others are the library's and stay uncalled.
 */
public interface h_2 {
    /** Failed (an HTTP error status or an I/O error): error says what failed, e is the cause. */
    void a(a_2 download, d_2 error, Throwable e);

    void g(a_2 download);

    void f(a_2 download);

    void e(a_2 download);

    void d(a_2 download);

    void a(a_2 download);

    void b(a_2 download);

    /** Completed: the file is saved. */
    void h(a_2 download);

    void a(a_2 download, boolean blockWritingFile);

    void c(a_2 download);

    /** Progress: bytes done and total are on the download; eta in ms and speed in bytes/s (-1 unknown). */
    void a(a_2 download, long etaMillis, long bytesPerSecond);

    void a(a_2 download, c.l.b.c_2 block, int totalBlocks);

    void a(a_2 download, List<? extends c.l.b.c_2> blocks, int totalBlocks);
}
