// Shrunk name of androidx FragmentManager (served): a wrapper handed to b.l.a.z.
package b.l.a;

import androidx.fragment.app.FragmentManager;

public class m {
    public final FragmentManager manager;

    public m(FragmentManager manager) {
        this.manager = manager;
    }
}
