// Stand-in for Fabric's priority async task (io.fabric.sdk.android.services.concurrency.PriorityAsyncTask), written from its callers.
package io.fabric.sdk.android.services.concurrency;

import java.util.concurrent.Executor;

public abstract class PriorityAsyncTask<Params, Progress, Result> {
    private volatile boolean cancelled;

    /** The work, run on the executor given to executeOnExecutor. */
    public abstract Result doInBackground(Params... params);

    /** Runs doInBackground(params) on the executor. */
    @SafeVarargs
    public final void executeOnExecutor(Executor exec, final Params... params) {
        exec.execute(() -> doInBackground(params));
    }

    /** Cancels the task; work not yet started sees isCancelled() true. */
    public boolean cancel(boolean mayInterruptIfRunning) {
        cancelled = true;
        return true;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public Priority getPriority() {
        return Priority.NORMAL;
    }
}
