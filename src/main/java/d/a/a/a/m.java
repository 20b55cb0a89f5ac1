package d.a.a.a;

import android.content.Context;

import d.a.a.a.a.b.v;

import java.io.File;

public abstract class m<Result> implements Comparable {

    public f_2 a;
    public Context c_4;

    public v e;

    /**
     * Built during construction with this instance; l only stores the reference.
     */
    public l<Result> b = new l<>(this);
    public j<Result> d_4;

    /**
     * Null when the subclass lacks the annotation, which makes p() false.
     */
    public final d.a.a.a.a.c.i f =
            getClass().getAnnotation(d.a.a.a.a.c.i.class);

    public void a(Context context, f_2 fabric,
                  j<Result> initCallback, v idManager) {
        this.a = fabric;
        // Calls the abstract i() here, so subclasses must answer it before a(...) runs.
        this.c_4 = new g_2(context, i(), j());
        this.d_4 = initCallback;
        this.e = idManager;
    }

    public boolean r() {
        return true;
    }

    public abstract String o();

    public abstract String i();

    public boolean p() {
        return f != null;
    }

    public String j() {
        // For i() "core" on a '/' file system, this gives ".Fabric/core".
        return new StringBuilder(".Fabric").append(File.separator).append(i()).toString();
    }

    public boolean a(m kit) {
        if (p()) {
            for (Class clazz : f.value()) {
                if (clazz.isAssignableFrom(kit.getClass())) {
                    return true;
                }
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int compareTo(Object other) {
        m another = (m) other;
        if (a(another)) {
            return 1;
        } else if (another.a(this)) {
            return -1;
        } else if (p() && !another.p()) {
            return 1;
        } else if (!p() && another.p()) {
            return -1;
        }

        return 0;
    }

    public void a(Result result) {
    }

    public void b(Result result) {
    }

    public final void q() {
        // Needs a(...) to have run first, since a is null until then.
        b.a(a.e, (Void) null);
    }

    public abstract Result a();
}
