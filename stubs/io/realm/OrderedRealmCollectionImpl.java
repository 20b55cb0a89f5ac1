// Stand-in for Realm's ordered results base (io.realm.OrderedRealmCollectionImpl), written from its callers.
package io.realm;

import io.realm.internal.OsResults;

/** A query's rows, read when the query ran: deleting rows does not move the indexes. */
public abstract class OrderedRealmCollectionImpl<E> {
    public final Realm realm;
    public final OsResults osResults;

    OrderedRealmCollectionImpl(Realm realm, OsResults osResults) {
        this.realm = realm;
        this.osResults = osResults;
    }

    public int size() {
        return osResults.size();
    }

    @SuppressWarnings("unchecked")
    public E get(int location) {
        return (E) osResults.get(location);
    }
}
