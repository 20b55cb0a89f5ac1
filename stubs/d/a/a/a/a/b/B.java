// Stand-in for Fabric's timing trace (shrunk name d.a.a.a.a.b.B), written from its callers.
package d.a.a.a.a.b;

import android.util.Log;

/** Times one step: a() starts, b() stops and logs "name: N ms" under the category as the tag. */
public class B {
    public final String name;
    public final String category;
    private long start;

    public B(String name, String category) {
        this.name = name;
        this.category = category;
    }

    public void a() {
        start = System.nanoTime();
    }

    public void b() {
        Log.v(category, name + ": " + (System.nanoTime() - start) / 1000000 + " ms");
    }
}
