// Stand-in for the permission helper library's callback (shrunk name c.k.a.b_2), written from its caller HomeCallback.
package c.k.a;

/** Runs once the permission asked for is granted. */
public interface b_2 {
    void a();
}
