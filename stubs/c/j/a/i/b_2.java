// Stand-in for OkGo's GET request (shrunk name c.j.a.i.b_2), written from its callers.
package c.j.a.i;

import c.j.a.i.a.f_2;

public class b_2<T> extends f_2<T, b_2<T>> {
    public b_2(String url) {
        super(url);
    }
}
