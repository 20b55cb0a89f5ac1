package io.fabric.sdk.android;

import io.fabric.sdk.android.services.common.TimingMetric;
import io.fabric.sdk.android.services.concurrency.Priority;
import io.fabric.sdk.android.services.concurrency.PriorityAsyncTask;

public class InitializationTask<Result> extends PriorityAsyncTask<Void, Void, Result> {

    public final Kit<Result> kit;

    public InitializationTask(Kit<Result> kit) {
        this.kit = kit;
    }

    @Override
    public Result doInBackground(Void... ignore) {
        TimingMetric trace = createAndStartTimingMetric("doInBackground");
        Result result = null;
        // When the task is cancelled, the kit's doInBackground() is skipped and null is returned. The trace is still
        // ended.
        if (!isCancelled()) {
            result = kit.doInBackground();
        }
        trace.stopMeasuring();
        return result;
    }

    public final TimingMetric createAndStartTimingMetric(String name) {
        // The trace name is the kit's identifier plus the step, e.g. "core.doInBackground".
        final TimingMetric trace = new TimingMetric(kit.getIdentifier() + "." + name, "KitInitialization");
        trace.startMeasuring();
        return trace;
    }

    @Override
    public Priority getPriority() {
        return Priority.HIGH;
    }
}
