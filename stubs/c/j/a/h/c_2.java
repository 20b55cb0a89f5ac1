// Stand-in for OkGo's transfer progress (shrunk name c.j.a.h.c_2), written from its callers.
package c.j.a.h;

/** Transfer progress; the callers only receive it, and nothing here reports any. */
public class c_2 {
}
