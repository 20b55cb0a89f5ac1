// Stand-in for Fetch2's request priority (shrunk name c.l.a.l), written from its callers.
package c.l.a;

public enum l {
    NORMAL, HIGH
}
