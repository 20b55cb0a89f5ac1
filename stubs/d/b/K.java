// Stand-in for Realm's schema (shrunk name d.b.K, the type of Realm's field k), written from its callers.
package d.b;

import io.realm.internal.Table;

public final class K {
    private final o realm;

    K(o realm) {
        this.realm = realm;
    }

    /** The schema of one model class; its table is created the first time it is asked for. */
    public J b(Class<?> type) {
        return new J(new Table(realm, type));
    }

    /** One class's schema: field a is its table. */
    public static final class J {
        public final Table a;

        J(Table a) {
            this.a = a;
        }
    }
}
