// Stand-in for BaseRecyclerViewAdapterHelper's multi-item-type interface (shrunk name c.d.a.a.a.b.a_2), written from its callers.
package c.d.a.a.a.b;

/** An item that names its own view type. */
public interface a_2 {
    int a();
}
