// Stand-in for BaseRecyclerViewAdapterHelper's multi-item-type interface (com.chad.library.adapter.base.entity.MultiItemEntity), written from its callers.
package com.chad.library.adapter.base.entity;

/** An item that names its own view type. */
public interface MultiItemEntity {
    int getItemType();
}
