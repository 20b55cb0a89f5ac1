// Stand-in for Realm's query subscription setting (shrunk name d.b.b.e.a_2), written from its callers.
package d.b.b.e;

/** The store has no synced subscriptions: the one instance names none. */
public final class a_2 {
    public static final a_2 a = new a_2();

    /** Subscription name; always null here, so queries take the plain OsResults path. */
    public String b;
}
