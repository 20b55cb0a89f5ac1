// Shrunk name of androidx OnApplyWindowInsetsListener (served): usable with the real ViewCompat.setOnApplyWindowInsetsListener.
package b.i.h;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public interface l extends OnApplyWindowInsetsListener {
    /** onApplyWindowInsets, in the wrapped form. */
    C a(View view, C insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return a(view, new C(insets)).insets;
    }
}
