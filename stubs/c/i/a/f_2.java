// Stand-in for KProgressHUD's progress dialog (shrunk name c.i.a.f_2), written from its callers.
package c.i.a;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A dialog with a spinner, a label and, in the determinate style, the percentage. */
public class f_2 {
    /** Spinner only, or spinner and percentage. */
    public enum b_2 {
        SPIN_INDETERMINATE, ANNULAR_DETERMINATE
    }

    /** The dialog's view. */
    public static class a_2 extends LinearLayout {
        /** The label text, shown by b(). */
        public String f;
        /** The label view. */
        public final TextView d;
        /** The percentage view. */
        public final TextView percent;

        a_2(Context context) {
            super(context);
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            setPadding(48, 48, 48, 48);
            addView(new ProgressBar(context));
            d = new TextView(context);
            addView(d);
            percent = new TextView(context);
            addView(percent);
        }
    }

    public final a_2 a;
    /** The progress that makes 100%. */
    public int g = 100;
    final Dialog dialog;

    public f_2(Context context) {
        a = new a_2(context);
        a(b_2.SPIN_INDETERMINATE);
        a(0);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(a);
    }

    public f_2 a(b_2 style) {
        a.percent.setVisibility(style == b_2.ANNULAR_DETERMINATE ? View.VISIBLE : View.GONE);
        return this;
    }

    /** Shows the dialog with the label f. */
    public f_2 b() {
        a.d.setText(a.f);
        dialog.show();
        return this;
    }

    /** Dismisses the dialog. */
    public void a() {
        dialog.dismiss();
    }

    /** Sets the progress out of g: shows the percentage, or none while unknown (-1). */
    public void a(int progress) {
        a.percent.setText(progress < 0 ? "" : progress * 100 / g + "%");
    }
}
