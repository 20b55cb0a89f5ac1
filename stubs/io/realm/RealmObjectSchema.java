// Stand-in for Realm's schema of one model class (io.realm.RealmObjectSchema), written from its callers.
package io.realm;

import io.realm.internal.Table;

public final class RealmObjectSchema {
    private final Table table;

    RealmObjectSchema(Table table) {
        this.table = table;
    }

    public Table getTable() {
        return table;
    }
}
