// Stand-in for Realm's subscription-aware results (shrunk name d.b.b.x), written from its callers.
package d.b.b;

import android.database.sqlite.SQLiteDatabase;
import io.realm.internal.OsResults;
import io.realm.internal.TableQuery;

public final class x {
    /** Results of a named subscription: without sync they are the query's plain results. */
    public static OsResults a(SQLiteDatabase db, TableQuery query, Object sort, Object distinct, String name) {
        return OsResults.a(db, query, sort, distinct);
    }
}
