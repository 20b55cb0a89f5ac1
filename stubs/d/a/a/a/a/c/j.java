// Stand-in for Fabric's task priority (shrunk name d.a.a.a.a.c.j), written from its callers.
package d.a.a.a.a.c;

public enum j {
    NORMAL, HIGH
}
