package d.a.a.a;

import d.a.a.a.a.b.B;

public class l<Result> extends d.a.a.a.a.c.l<Void, Void, Result> {

    public final m<Result> o;

    public l(m<Result> kit) {
        this.o = kit;
    }

    @Override
    public Result a(Void... ignore) {
        B trace = a("doInBackground");
        Result result = null;
        // When c() is true, the kit's a() is skipped and null is returned. The trace is still
        // ended.
        if (!c()) {
            result = o.a();
        }
        trace.b();
        return result;
    }

    public final B a(String name) {
        // The trace name is the kit's i() plus the step, e.g. "core.doInBackground".
        final B trace = new B(o.i() + "." + name, "KitInitialization");
        trace.a();
        return trace;
    }

    @Override
    public d.a.a.a.a.c.j d() {
        return d.a.a.a.a.c.j.HIGH;
    }
}
