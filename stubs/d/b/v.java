// Stand-in for Realm's model marker interface (shrunk name d.b.v), written from its callers.
package d.b;

/** Marks a class whose rows the store keeps. */
public interface v {
}
