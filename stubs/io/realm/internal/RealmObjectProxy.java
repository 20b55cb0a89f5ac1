// Stand-in for Realm's object proxy interface (io.realm.internal.RealmObjectProxy), written from its callers.
package io.realm.internal;

/** Implemented by no class here, so the models' instanceof test is always false. */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
