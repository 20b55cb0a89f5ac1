// Stand-in for Realm's object base class (shrunk name d.b.w), written from its callers.
package d.b;

/** Base of the stored models: their public String fields are the stored columns. */
public abstract class w implements v {
}
