// Stand-in for BaseRecyclerViewAdapterHelper's view holder (com.chad.library.adapter.base.BaseViewHolder), written from its callers.
package com.chad.library.adapter.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }

    /** Sets the text of the TextView with this id. */
    public void setText(int viewId, CharSequence value) {
        ((TextView) itemView.findViewById(viewId)).setText(value);
    }

    /** Sets the background colour of the view with this id. */
    public void setBackgroundColor(int viewId, int color) {
        itemView.findViewById(viewId).setBackgroundColor(color);
    }

    /** Sets the image resource of the ImageView with this id. */
    public void setImageResource(int viewId, int imageResId) {
        ((ImageView) itemView.findViewById(viewId)).setImageResource(imageResId);
    }
}
