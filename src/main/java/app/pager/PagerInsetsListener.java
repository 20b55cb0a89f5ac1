/*
 * Dispatches the same window insets to every page of a ViewPager, each page getting them in full.
 * The pager first applies its own default handling; unless that consumed everything, each child is
 * given those insets, and the pager reports per side the smallest inset any child left.
 */
package app.pager;

import android.graphics.Rect;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

public class PagerInsetsListener implements OnApplyWindowInsetsListener {
    public final ViewPager viewPager;

    public PagerInsetsListener(ViewPager pager) {
        viewPager = pager;
        tempRect = new Rect();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(view, insets);
        // When the insets are consumed the first result is returned as is and the children are not visited.
        if (applied.isConsumed())
            return applied;
        // tempRect is reused across calls instead of allocating a Rect per pass; it starts from
        // the pager's own remaining insets, so with no children the insets pass through unchanged.
        Rect rect = tempRect;
        rect.left = applied.getSystemWindowInsetLeft();
        rect.top = applied.getSystemWindowInsetTop();
        rect.right = applied.getSystemWindowInsetRight();
        rect.bottom = applied.getSystemWindowInsetBottom();
        int count = viewPager.getChildCount();
        for (int i = 0; i < count; i++) {
            // The child's own answer: ViewCompat.dispatchApplyWindowInsets in core 1.3.2 hands back its input instead.
            WindowInsetsCompat childInsets = WindowInsetsCompat.toWindowInsetsCompat(
                    viewPager.getChildAt(i).dispatchApplyWindowInsets(applied.toWindowInsets()));
            // Keeping the minimum per side: if the applied top is 63 and one page consumes it to 0
            // while another leaves 63, the result's top is 0.
            rect.left = Math.min(childInsets.getSystemWindowInsetLeft(), rect.left);
            rect.top = Math.min(childInsets.getSystemWindowInsetTop(), rect.top);
            rect.right = Math.min(childInsets.getSystemWindowInsetRight(), rect.right);
            rect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), rect.bottom);
        }

        return applied.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom);
    }

    public final Rect tempRect;
}
