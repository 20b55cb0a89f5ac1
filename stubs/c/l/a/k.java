// Stand-in for Fetch2's network type (shrunk name c.l.a.k), written from its callers.
package c.l.a;

public enum k {
    ALL
}
