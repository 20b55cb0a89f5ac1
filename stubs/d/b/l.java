// Stand-in for Realm's ordered results base (shrunk name d.b.l), written from its callers.
package d.b;

import io.realm.internal.OsResults;

/** A query's rows, read when the query ran: deleting rows does not move the indexes. */
public abstract class l<E> {
    public final o a;
    public final OsResults d_4;

    l(o realm, OsResults results) {
        a = realm;
        d_4 = results;
    }

    public int size() {
        return d_4.size();
    }

    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) d_4.get(index);
    }
}
