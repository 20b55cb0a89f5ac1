package app.downloads;

import android.util.Log;

import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2core.Func;

/**
 * The argument must be a Request, or the cast throws ClassCastException.
 */
public class SuccessLogListener implements Func {
    @Override
    public void call(Object request) {

        Log.e("SUCCESS-s",((Request)request).getUrl());
    }

    public SuccessLogListener(ImagesFragment host) {
    }
}
