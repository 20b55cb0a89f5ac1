package app.downloads;

import android.util.Log;

/**
 * The argument must be a c.l.a.m, or the cast throws ClassCastException.
 */
public class SuccessLogListener implements c.l.b.m {
    @Override
    public void a(Object request) {

        Log.e("SUCCESS-s",((c.l.a.m)request).f());
    }

    public SuccessLogListener(ImagesFragment host) {
    }
}
