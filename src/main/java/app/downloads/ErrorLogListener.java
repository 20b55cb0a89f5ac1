package app.downloads;

import android.util.Log;

public class ErrorLogListener implements c.l.b.m {
    @Override
    public void a(Object error) {

        // The argument must be a c.l.a.d_2, or the cast throws ClassCastException.
        Log.e("ERROR", ((c.l.a.d_2)error).toString());
    }

    public ErrorLogListener(ImagesFragment host) {
    }
}
