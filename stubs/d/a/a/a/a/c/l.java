// Stand-in for Fabric's priority async task (shrunk name d.a.a.a.a.c.l), written from its callers.
package d.a.a.a.a.c;

import java.util.concurrent.Executor;

public abstract class l<Params, Progress, Result> {
    private volatile boolean cancelled;

    /** The work, run on the executor given to a(Executor, Params...). */
    public abstract Result a(Params... params);

    /** Runs a(params) on the executor. */
    @SafeVarargs
    public final void a(Executor executor, final Params... params) {
        executor.execute(() -> a(params));
    }

    /** Cancels the task; work not yet started sees c() true. */
    public void b() {
        cancelled = true;
    }

    /** Whether the task was cancelled. */
    public boolean c() {
        return cancelled;
    }

    /** The task's priority. */
    public j d() {
        return j.NORMAL;
    }
}
