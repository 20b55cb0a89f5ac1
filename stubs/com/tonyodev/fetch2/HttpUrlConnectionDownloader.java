// Stand-in for Fetch2's file downloader (com.tonyodev.fetch2.HttpUrlConnectionDownloader), written from its callers.
package com.tonyodev.fetch2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.function.BiConsumer;

/** Fetches a request's URL into its file, with the library's defaults (no preferences, one connection). */
public class HttpUrlConnectionDownloader {
    /**
     * Writes the body to a temp file beside the target, then renames it, so a failed download
     * leaves nothing. progress gets (bytes done, total or -1) after each chunk. A non-2xx status
     * throws like an I/O error.
     */
    public void download(Request request, BiConsumer<Long, Long> progress) throws IOException {
        File file = new File(request.file);
        File tmp = new File(request.file + ".part");
        file.getAbsoluteFile().getParentFile().mkdirs();
        URL url = new URL(request.url);
        try {
            // Quotes what a URL may not hold as it is, such as the space in "my pic.png".
            url = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef()).toURL();
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            int code = connection.getResponseCode();
            if (code < 200 || code > 299)
                throw new IOException("HTTP " + code + " " + connection.getResponseMessage());
            long total = connection.getContentLengthLong();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(tmp)) {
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
            connection.disconnect();
            tmp.delete();
        }
    }
}
