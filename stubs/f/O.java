// Shrunk name of okhttp3.ResponseBody (served): hands on to the real class.
package f;

import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.ResponseBody;

public class O {
    private final ResponseBody body;

    public O(ResponseBody body) {
        this.body = body;
    }

    /** string(); a read failure is thrown unchecked, as the callers declare nothing. */
    public String l() {
        try {
            return body.string();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
