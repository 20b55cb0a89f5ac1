// Stand-in for Fabric's main class (shrunk name d.a.a.a.f_2), written from its callers: holds the executor kits start on.
package d.a.a.a;

import java.util.concurrent.Executor;

public class f_2 {
    /** The executor each kit's initialisation runs on. */
    public final Executor e;

    public f_2(Executor executor) {
        this.e = executor;
    }
}
