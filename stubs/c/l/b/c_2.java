// Stand-in for Fetch2's download block (shrunk name c.l.b.c_2), written from its callers: only named in listener signatures.
package c.l.b;

public interface c_2 {
}
