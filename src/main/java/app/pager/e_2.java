package app.pager;

import android.graphics.Rect;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import b.i.h.C;
import b.i.h.l;
import b.i.h.u;

/**
 * Combines the pager's own result with each child's result, one side at a time.
 */
public class e_2 implements l {
    public final ViewPager b_4;

    public e_2(ViewPager pager) {
        b_4 = pager;
        // Reused on every call, so one instance must not be used from two threads at once.
        a = new Rect();
    }

    @Override
    public C a(View view, C teaco) {
        C boatman1 = u.b(view, teaco);
        // When e() is true the first result is returned as is and the children are not visited.
        if (boatman1.e())
            return boatman1;
        Rect rect = a;
        // Getters b, d, c and a map to left, top, right and bottom, the same order as the final
        // a() call.
        rect.left = boatman1.b();
        rect.top = boatman1.d();
        rect.right = boatman1.c();
        rect.bottom = boatman1.a();
        int k = b_4.getChildCount();
        // Each side keeps the minimum across the pager and all children. With no children the rect
        // keeps the pager's own values.
        for (int i = 0; i < k; i++) {
            C boatman2 = u.a(b_4.getChildAt(i), boatman1);
            rect.left = Math.min(boatman2.b(), rect.left);
            rect.top = Math.min(boatman2.d(), rect.top);
            rect.right = Math.min(boatman2.c(), rect.right);
            rect.bottom = Math.min(boatman2.a(), rect.bottom);
        }

        return boatman1.a(rect.left, rect.top, rect.right, rect.bottom);
    }

    public final Rect a;
}
