// Shrunk name of androidx RecyclerView (served), kept for the one call that reads its package-private exception label.
package b.r.a;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public class D extends RecyclerView {
    public D(Context context) {
        super(context);
    }

    /** The label RecyclerView puts in its exception messages. */
    public String l() {
        return " " + super.toString() + ", adapter:" + getAdapter() + ", layout:" + getLayoutManager() + ", context:" + getContext();
    }
}
