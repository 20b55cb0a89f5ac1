// Stand-in for Realm's Realm class (io.realm.Realm), written from its callers: the favourites store, an SQLite file in the app's files dir.
package io.realm;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import java.io.File;

public class Realm {
    private static Realm instance;

    /** The open store. */
    public final SQLiteDatabase sharedRealm;
    /** The schema: schema.getSchemaForClass(Class).getTable() is that class's table. */
    public final RealmSchema schema = new RealmSchema(this);

    private Realm(File file) {
        sharedRealm = SQLiteDatabase.openOrCreateDatabase(file, null);
    }

    /** Points the default instance at this context's files dir. The Application calls it on every start;
     * an instance from an earlier start stays usable on its own file. */
    public static void init(Context context) {
        instance = new Realm(new File(context.getFilesDir(), "favourites.db"));
    }

    public static Realm getDefaultInstance() {
        return instance;
    }

    /** Transactions nest. */
    public void beginTransaction() {
        sharedRealm.beginTransaction();
    }

    /** The store stays open for the life of the app, so there is nothing to check. */
    public void checkIfValid() {
    }

    /** Writes the inserts and deletes since the matching beginTransaction(). */
    public void commitTransaction() {
        sharedRealm.setTransactionSuccessful();
        sharedRealm.endTransaction();
    }

    /** Stores a new row holding a copy of the object's public String fields. */
    public void insert(RealmModel object) {
        schema.getSchemaForClass(object.getClass()).getTable().insert(object);
    }
}
