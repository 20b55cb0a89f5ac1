// Stand-in for a task holding a result and its executor (shrunk name c.h.b.a.e.a.Ts), written from app.util.CommonUtils.
package c.h.b.a.e.a;

import java.util.concurrent.Executor;

public class Ts<T> {
    public final T result;
    public final Executor executor;

    public Ts(T result, Executor executor) {
        this.result = result;
        this.executor = executor;
    }
}
