// Stand-in for Realm's OsResults (io.realm.internal), written from its callers: a snapshot of a query's rows.
package io.realm.internal;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.List;

public final class OsResults {
    /** Whether the rows are loaded: always, since createFromQuery reads them when the query runs. */
    public boolean loaded = true;
    /** The native results handle: none on the JVM, so 0. */
    public long nativePtr;
    private final Table table;
    private final List<Object> rows = new ArrayList<>();
    private final List<Long> rowIds = new ArrayList<>();

    private OsResults(Table table) {
        this.table = table;
    }

    /** Runs the query: reads every row of its table, in insertion order (sort and distinct are unused). */
    public static OsResults createFromQuery(SQLiteDatabase sharedRealm, TableQuery query, Object sortDescriptor, Object distinctDescriptor) {
        OsResults results = new OsResults(query.table);
        try (Cursor cursor = sharedRealm.rawQuery("SELECT rowid, * FROM " + query.table.name + " ORDER BY rowid", null)) {
            while (cursor.moveToNext()) {
                results.rowIds.add(cursor.getLong(0));
                results.rows.add(query.table.read(cursor));
            }
        }
        return results;
    }

    /** Results are read when created, so there is nothing left to evaluate. */
    public static void nativeEvaluateQueryIfNeeded(long nativePtr, boolean wantsNotifications) {
    }

    /** No listeners are ever registered. */
    public void notifyChangeListeners(long nativePtr) {
    }

    public int size() {
        return rows.size();
    }

    public Object get(int index) {
        return rows.get(index);
    }

    /** Deletes row index from the store; the snapshot keeps it, so indexes do not move. */
    public void delete(int index) {
        table.delete(rowIds.get(index));
    }
}
