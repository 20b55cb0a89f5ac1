// Stand-in for Fabric's timing trace (io.fabric.sdk.android.services.common.TimingMetric), written from its callers.
package io.fabric.sdk.android.services.common;

import android.util.Log;

/** Times one step: startMeasuring() starts, stopMeasuring() stops and logs "eventName: N ms" under the tag. */
public class TimingMetric {
    public final String eventName;
    public final String tag;
    private long start;

    public TimingMetric(String eventName, String tag) {
        this.eventName = eventName;
        this.tag = tag;
    }

    public void startMeasuring() {
        start = System.nanoTime();
    }

    public void stopMeasuring() {
        Log.v(tag, eventName + ": " + (System.nanoTime() - start) / 1000000 + " ms");
    }
}
