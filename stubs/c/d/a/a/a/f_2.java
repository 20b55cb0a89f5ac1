// Stand-in for BaseRecyclerViewAdapterHelper's view holder (shrunk name c.d.a.a.a.f_2), written from its callers.
package c.d.a.a.a;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class f_2 extends RecyclerView.ViewHolder {
    /** The row view (itemView). */
    public final View b_4;
    /** The row's view type. */
    public int g;

    public f_2(View view) {
        super(view);
        b_4 = view;
    }

    /** Sets the text of the TextView with this id. */
    public void a(int id, CharSequence text) {
        ((TextView) b_4.findViewById(id)).setText(text);
    }

    /** Sets the background colour of the view with this id. */
    public void b(int id, int colour) {
        b_4.findViewById(id).setBackgroundColor(colour);
    }

    /** Sets the image resource of the ImageView with this id. */
    public void c(int id, int res) {
        ((ImageView) b_4.findViewById(id)).setImageResource(res);
    }
}
