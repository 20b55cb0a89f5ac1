// Stand-in for Realm's subscription-aware results (io.realm.internal.SubscriptionAwareOsResults), written from its callers.
package io.realm.internal;

import android.database.sqlite.SQLiteDatabase;

public final class SubscriptionAwareOsResults {
    /** Results of a named subscription: without sync they are the query's plain results. */
    public static OsResults createFromQuery(SQLiteDatabase sharedRealm, TableQuery query, Object sortDescriptor, Object distinctDescriptor, String subscriptionName) {
        return OsResults.createFromQuery(sharedRealm, query, sortDescriptor, distinctDescriptor);
    }
}
