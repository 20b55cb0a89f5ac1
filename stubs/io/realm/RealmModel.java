// Stand-in for Realm's model marker interface (io.realm.RealmModel), written from its callers.
package io.realm;

/** Marks a class whose rows the store keeps. */
public interface RealmModel {
}
