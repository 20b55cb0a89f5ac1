// Stand-in for Realm's RealmResults (shrunk name d.b.z), written from its callers.
package d.b;

import io.realm.internal.OsResults;

public class z<E> extends l<E> {
    /** type only names the rows' class: the results already hold instances of it. */
    public z(o realm, OsResults results, Class<E> type) {
        super(realm, results);
    }
}
