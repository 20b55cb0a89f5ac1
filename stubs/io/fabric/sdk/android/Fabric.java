// Stand-in for Fabric's main class (io.fabric.sdk.android.Fabric), written from its callers: holds the executor kits start on.
package io.fabric.sdk.android;

import java.util.concurrent.Executor;

public class Fabric {
    /** The executor each kit's initialisation runs on. */
    public final Executor executorService;

    public Fabric(Executor executorService) {
        this.executorService = executorService;
    }
}
