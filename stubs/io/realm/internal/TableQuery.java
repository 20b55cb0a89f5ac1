// Stand-in for Realm's TableQuery (io.realm.internal), written from its callers.
package io.realm.internal;

import io.realm.Realm;

/** A query over every row of a table (the only query the app makes). */
public final class TableQuery {
    public final Table table;

    public TableQuery(Realm context, Table table, long nativeQueryPtr) {
        this.table = table;
    }
}
