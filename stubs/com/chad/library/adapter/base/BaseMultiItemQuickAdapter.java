// Stand-in for BaseRecyclerViewAdapterHelper's multi-type adapter (com.chad.library.adapter.base.BaseMultiItemQuickAdapter), written from its callers.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/** Rows are MultiItemEntity items; each item's type picks the layout registered for it. */
public abstract class BaseMultiItemQuickAdapter extends BaseQuickAdapter {
    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<?> data) {
        super(data);
    }

    /** Registers the layout inflated for rows of this view type. */
    public void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    public int getItemViewType(int position) {
        return ((MultiItemEntity) mData.get(position)).getItemType();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layouts.get(viewType), parent, false));
    }
}
