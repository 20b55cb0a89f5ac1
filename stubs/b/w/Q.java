// Stand-in for a library's log and check helper (shrunk name b.w.Q), written from app.util.CommonUtils.
package b.w;

import android.util.Log;

public final class Q {
    private Q() {
    }

    /** Logs the message and throwable at error level under the tag "Q". */
    public static void c(String message, Throwable throwable) {
        Log.e("Q", message, throwable);
    }

    /** Returns obj; throws NullPointerException with the message when it is null. */
    public static <T> T c(T obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
        return obj;
    }
}
