// Stand-in for Fetch2's download (shrunk name c.l.a.a_2), written from its callers: what listeners are handed.
package c.l.a;

public interface a_2 {
}
