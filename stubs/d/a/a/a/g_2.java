// Stand-in for Fabric's per-kit context (shrunk name d.a.a.a.g_2), written from its callers.
package d.a.a.a;

import android.content.Context;
import android.content.ContextWrapper;

/** The kit's context: the app's context, named for the kit (its identifier and its path). */
public class g_2 extends ContextWrapper {
    public g_2(Context base, String componentName, String componentPath) {
        super(base);
    }
}
