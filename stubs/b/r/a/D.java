// Shrunk name of androidx RecyclerView (served): hands on to the real class.
package b.r.a;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class D extends RecyclerView {
    public D(Context context) {
        super(context);
    }

    public D(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** addOnScrollListener */
    public void a(n listener) {
        addOnScrollListener(listener);
    }

    /** The label RecyclerView puts in its exception messages. */
    public String l() {
        return " " + super.toString() + ", adapter:" + getAdapter() + ", layout:" + getLayoutManager() + ", context:" + getContext();
    }

    /** OnScrollListener; a(D, dx, dy) is onScrolled. */
    public abstract static class n extends RecyclerView.OnScrollListener {
        public void a(D recyclerView, int dx, int dy) {
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            a((D) recyclerView, dx, dy);
        }
    }
}
