// Stand-in for the permission helper library's request (shrunk name c.k.a.a_2), written from HomeActivity's use: asks for the storage permission the downloads need.
package c.k.a;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/** Calls the callback's a() once WRITE_EXTERNAL_STORAGE is granted: at once, or after the user grants it. */
public class a_2 {
    public static final int REQUEST_CODE = 7;
    public final Activity activity;
    public final b_2 callback;

    public a_2(Activity activity, b_2 callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /** Runs the callback when the permission is held, else asks for it. */
    public void a() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            callback.a();
        } else {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE);
        }
    }

    /** The activity's onRequestPermissionsResult, handed on: runs the callback when granted. */
    public void a(int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            callback.a();
        }
    }
}
