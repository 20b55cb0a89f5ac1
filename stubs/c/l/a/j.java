// Stand-in for Fetch2's OkHttp file downloader (shrunk name c.l.a.j), written from its callers; built on the real OkHttp.
package c.l.a;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.function.BiConsumer;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Fetches a request's URL into its file. */
public class j {
    /** The client every downloader without one of its own shares. */
    static final OkHttpClient SHARED = new OkHttpClient();

    final OkHttpClient client;

    /** The callers pass (null, null, 3): no client, so the shared one; the last two are unused. */
    public j(OkHttpClient client, Object unused, int defaults) {
        this.client = client != null ? client : SHARED;
    }

    /**
     * Writes the body to a temp file beside the target, then renames it, so a failed download
     * leaves nothing. progress gets (bytes done, total or -1) after each chunk. A non-2xx status
     * throws like an I/O error.
     */
    public void a(m request, BiConsumer<Long, Long> progress) throws IOException {
        File file = new File(request.file);
        File tmp = new File(request.file + ".part");
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (Response response = client.newCall(new Request.Builder().url(request.url).build()).execute()) {
            if (!response.isSuccessful())
                throw new IOException("HTTP " + response.code() + " " + response.message());
            long total = response.body().contentLength();
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    progress.accept(done, total);
                }
            }
            Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } finally {
            tmp.delete();
        }
    }
}
