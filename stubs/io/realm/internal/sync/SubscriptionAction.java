// Stand-in for Realm's query subscription setting (io.realm.internal.sync.SubscriptionAction), written from its callers.
package io.realm.internal.sync;

/** The store has no synced subscriptions: the one instance names none. */
public final class SubscriptionAction {
    public static final SubscriptionAction NO_SUBSCRIPTION = new SubscriptionAction();

    /** The subscription name; always null here, so queries take the plain OsResults path. */
    public String getName() {
        return null;
    }
}
