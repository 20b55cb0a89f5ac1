// Stand-in for Fabric's kit initialisation callback (shrunk name d.a.a.a.j), written from its callers.
package d.a.a.a;

/** Handed to a kit when it starts; the kit only keeps it. */
public interface j<Result> {
}
