// Stand-in for Realm's object base class (io.realm.RealmObject), written from its callers.
package io.realm;

/** Base of the stored models: their public String fields are the stored columns. */
public abstract class RealmObject implements RealmModel {
}
