// Shrunk name of androidx ActionBar (served): a wrapper that hands on to the real action bar.
package b.b.a;

import androidx.appcompat.app.ActionBar;

public class a {
    public final ActionBar bar;

    public a(ActionBar bar) {
        this.bar = bar;
    }

    /** setTitle */
    public void a(CharSequence title) {
        bar.setTitle(title);
    }

    /** setTitle(resId) */
    public void b(int resId) {
        bar.setTitle(resId);
    }

    /** setDisplayHomeAsUpEnabled */
    public void c(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    /** setHomeAsUpIndicator(resId) */
    public void a(int resId) {
        bar.setHomeAsUpIndicator(resId);
    }
}
