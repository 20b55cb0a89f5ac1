// Stand-in for Fabric's id manager (shrunk name d.a.a.a.a.b.v), written from its callers.
package d.a.a.a.a.b;

/** Handed to a kit when it starts; the kit only keeps it. */
public class v {
}
