// Shrunk name of androidx ViewCompat (served): hands on to the real class.
package b.i.h;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class u {
    private u() {
    }

    /**
     * dispatchApplyWindowInsets, answering what the view gave back. It calls the View method
     * itself: ViewCompat's version in core 1.3.2 wraps its input instead of the view's answer.
     */
    public static C a(View view, C insets) {
        return new C(WindowInsetsCompat.toWindowInsetsCompat(view.dispatchApplyWindowInsets(insets.insets.toWindowInsets())));
    }

    /** ViewCompat.onApplyWindowInsets */
    public static C b(View view, C insets) {
        return new C(ViewCompat.onApplyWindowInsets(view, insets.insets));
    }
}
