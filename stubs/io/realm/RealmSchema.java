// Stand-in for Realm's schema (io.realm.RealmSchema), written from its callers.
package io.realm;

import io.realm.internal.Table;

public final class RealmSchema {
    private final Realm realm;

    RealmSchema(Realm realm) {
        this.realm = realm;
    }

    /** The schema of one model class; its table is created the first time it is asked for. */
    public RealmObjectSchema getSchemaForClass(Class<?> clazz) {
        return new RealmObjectSchema(new Table(realm, clazz));
    }
}
