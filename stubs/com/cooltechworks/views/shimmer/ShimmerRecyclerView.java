// Stand-in for ShimmerRecyclerView (com.cooltechworks.views.shimmer): a plain RecyclerView, written from its callers.
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.util.AttributeSet;

public class ShimmerRecyclerView extends b.r.a.D {
    public ShimmerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
