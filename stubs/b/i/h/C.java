// Shrunk name of androidx WindowInsetsCompat (served): a wrapper that hands on to the real insets.
package b.i.h;

import androidx.core.view.WindowInsetsCompat;

public class C {
    public final WindowInsetsCompat insets;

    public C(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    /** System window inset, bottom. */
    public int a() {
        return insets.getSystemWindowInsetBottom();
    }

    /** System window inset, left. */
    public int b() {
        return insets.getSystemWindowInsetLeft();
    }

    /** System window inset, right. */
    public int c() {
        return insets.getSystemWindowInsetRight();
    }

    /** System window inset, top. */
    public int d() {
        return insets.getSystemWindowInsetTop();
    }

    /** isConsumed */
    public boolean e() {
        return insets.isConsumed();
    }

    /** replaceSystemWindowInsets */
    public C a(int left, int top, int right, int bottom) {
        return new C(insets.replaceSystemWindowInsets(left, top, right, bottom));
    }
}
