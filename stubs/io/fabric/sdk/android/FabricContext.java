// Stand-in for Fabric's per-kit context (io.fabric.sdk.android.FabricContext), written from its callers.
package io.fabric.sdk.android;

import android.content.Context;
import android.content.ContextWrapper;

/** The kit's context: the app's context, named for the kit (its identifier and its path). */
public class FabricContext extends ContextWrapper {
    public FabricContext(Context base, String componentName, String componentPath) {
        super(base);
    }
}
