// Stand-in for Realm's RealmResults (io.realm.RealmResults), written from its callers.
package io.realm;

import io.realm.internal.OsResults;

public class RealmResults<E> extends OrderedRealmCollectionImpl<E> {
    /** clazz only names the rows' class: the results already hold instances of it. */
    public RealmResults(Realm realm, OsResults osResults, Class<E> clazz) {
        super(realm, osResults);
    }
}
