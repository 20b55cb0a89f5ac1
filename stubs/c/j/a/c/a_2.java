// Stand-in for OkGo's request callback (shrunk name c.j.a.c.a_2), written from its callers.
package c.j.a.c;

import c.j.a.h.c_2;
import c.j.a.h.d_2;
import c.j.a.i.a.f_2;

import okhttp3.Response;

/** Hears one call. a(Response) runs on a worker thread; the rest on the main thread. */
public interface a_2<T> {
    /** The call starts. */
    void a(f_2<T, ? extends f_2> request);

    /** Converts the response (worker thread); an exception here makes the call an error. */
    T a(Response response) throws Throwable;

    /** Success, with the converted body. */
    void b(d_2<T> result);

    /** Error: network failure or conversion exception. */
    void a(d_2<T> result);

    /** A cached result (never sent: nothing is cached). */
    void c(d_2<T> result);

    /** Transfer progress (never sent). */
    void a(c_2 progress);

    /** The call is over, after b or a. */
    void a();
}
