// Stand-in for BaseRecyclerViewAdapterHelper's quick adapter (shrunk name c.d.a.a.a.e_2), written from its callers.
package c.d.a.a.a;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A RecyclerView adapter over a list. Subclasses make the holders and bind rows in a(f_2, Object).
 * Load-more: binding a row within the pre-load count of the end calls the listener g, once until j().
 */
public abstract class e_2 extends RecyclerView.Adapter<f_2> {
    /** The load-more listener. */
    public interface a_2 {
        void a();
    }

    public a_2 g;
    /** Next load enabled. */
    public boolean c_4;
    /** Load-more enabled. */
    public boolean d;
    /** A load-more is running (set when the listener is called, cleared by j()). */
    public boolean e;
    /** First-only (the library's row animation flag); no animations here. */
    public boolean i_3;
    /** The RecyclerView this adapter pages. */
    public RecyclerView z;

    public List<Object> data;
    private int preLoad = 1;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public e_2(List<?> data) {
        this.data = new ArrayList<>(data);
    }

    /** Binds one row. */
    public abstract void a(f_2 holder, Object item);

    /** Replaces the data. */
    public void a(List<?> list) {
        data = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    /** Appends rows. */
    public void a(Collection<?> rows) {
        int start = data.size();
        data.addAll(rows);
        notifyItemRangeInserted(start, rows.size());
    }

    /** Switches load-more on or off. */
    public void a(boolean enable) {
        d = enable;
        c_4 = enable;
        e = false;
    }

    /** Ends one load-more, so the listener may fire again. */
    public void j() {
        e = false;
    }

    /** How many rows before the end a bind starts the next load. */
    public void f(int count) {
        preLoad = count;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(f_2 holder, int position) {
        a(holder, data.get(position));
        if (d && c_4 && !e && g != null && position >= data.size() - preLoad) {
            e = true;
            // Posted: the listener may change the adapter, which RecyclerView forbids during layout.
            handler.post(() -> {
                if (d && g != null) {
                    g.a();
                }
            });
        }
    }
}
