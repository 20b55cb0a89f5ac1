// Stand-in for BaseRecyclerViewAdapterHelper's multi-type adapter (shrunk name c.d.a.a.a.a_2), written from its callers.
package c.d.a.a.a;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/** Rows are items of c.d.a.a.a.b.a_2; each item's type picks the layout registered for it. */
public abstract class a_2 extends e_2 {
    private final SparseIntArray layouts = new SparseIntArray();

    public a_2(List<?> data) {
        super(data);
    }

    /** Registers the layout inflated for rows of this view type. */
    public void a(int type, int layoutRes) {
        layouts.put(type, layoutRes);
    }

    @Override
    public int getItemViewType(int position) {
        return ((c.d.a.a.a.b.a_2) data.get(position)).a();
    }

    @Override
    public f_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        f_2 holder = new f_2(LayoutInflater.from(parent.getContext()).inflate(layouts.get(viewType), parent, false));
        holder.g = viewType;
        return holder;
    }
}
