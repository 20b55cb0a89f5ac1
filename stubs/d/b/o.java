// Stand-in for Realm's Realm class (shrunk name d.b.o), written from its callers: the favourites store, an SQLite file in the app's files dir.
package d.b;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import java.io.File;

public class o {
    private static o instance;

    /** The open store. */
    public final SQLiteDatabase f;
    /** The schema: k.b(Class).a is that class's table. */
    public final K k = new K(this);

    private o(File file) {
        f = SQLiteDatabase.openOrCreateDatabase(file, null);
    }

    /** init: points the default instance at this context's files dir. The Application calls it on every start;
     * an instance from an earlier start stays usable on its own file. */
    public static void a(Context context) {
        instance = new o(new File(context.getFilesDir(), "favourites.db"));
    }

    /** getDefaultInstance */
    public static o n() {
        return instance;
    }

    /** beginTransaction (transactions nest). */
    public void i() {
        f.beginTransaction();
    }

    /** checkIfValid: the store stays open for the life of the app, so there is nothing to check. */
    public void j() {
    }

    /** commitTransaction: writes the inserts and deletes since the matching i(). */
    public void k() {
        f.setTransactionSuccessful();
        f.endTransaction();
    }

    /** insert: stores a new row holding a copy of the object's public String fields. */
    public void a(v object) {
        k.b(object.getClass()).a.insert(object);
    }
}
