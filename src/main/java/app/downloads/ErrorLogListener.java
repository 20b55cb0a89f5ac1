package app.downloads;

import android.util.Log;

import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2core.Func;

public class ErrorLogListener implements Func {
    @Override
    public void call(Object error) {

        // The argument must be an Error, or the cast throws ClassCastException.
        Log.e("ERROR", ((Error)error).toString());
    }

    public ErrorLogListener(ImagesFragment host) {
    }
}
