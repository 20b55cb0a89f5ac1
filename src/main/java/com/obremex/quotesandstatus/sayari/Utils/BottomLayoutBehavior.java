/*
 * Attached to a bottom view inside a CoordinatorLayout, it slides that view off-screen as content
 * scrolls one way and back as it scrolls the other. It also pins any snackbar to the view's top
 * edge. Only vertical nested scrolls are accepted. Each scroll step shifts the view's translationY
 * by the scrolled distance, kept between 0 (fully shown) and the view's height (fully pushed
 * down).
 */
package com.obremex.quotesandstatus.sayari.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.snackbar.Snackbar;

public class BottomLayoutBehavior extends CoordinatorLayout.Behavior<View> {
    public BottomLayoutBehavior() {
    }

    public BottomLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, final View child, View dependency) {
        // Anchors a snackbar to the top of this view
        if (dependency instanceof Snackbar.SnackbarLayout && dependency.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) dependency.getLayoutParams();
            int anchorId = child.getId();

            // setAnchorId clears both view references, so only the id decides the anchor: this
            // child's own id.
            layoutParams.setAnchorId(anchorId);
            layoutParams.anchorGravity = Gravity.TOP;
            layoutParams.gravity = Gravity.TOP;

            dependency.setLayoutParams(layoutParams);
        }
        // Returning false means no dependency is recorded, so this method acts only through the
        // layout-param change above.
        return false;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes, int type) {
        // The check is an equality, so a scroll that reports both axes at once is refused.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed, int type) {
        // Only a touch scroll also goes through the older overload; every type then applies the clamp.
        if (type == ViewCompat.TYPE_TOUCH)
            onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);

        // With height 56 and translation 50, dy 20 gives min(56, 70) = 56, fully hidden. From 20,
        // dy -80 gives max(0, -60) = 0, fully shown.
        float translationY = Math.max(0, Math.min(child.getHeight(), child.getTranslationY() + dy));
        child.setTranslationY(translationY);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        if (type == ViewCompat.TYPE_TOUCH)
            onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

        // The same clamp is applied with the distance the scrolling child actually consumed. Both
        // callbacks move the view during one scroll.
        float translationY = Math.max(0, Math.min(child.getHeight(), child.getTranslationY() + dyConsumed));
        child.setTranslationY(translationY);
    }
}
