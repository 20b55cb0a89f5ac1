// Stand-in for Realm's object proxy interface (shrunk name d.b.b.r), written from its callers.
package d.b.b;

/** Implemented by no class here, so the models' instanceof test is always false. */
public interface r {
    void b();
}
