// Stand-in for BaseRecyclerViewAdapterHelper's quick adapter (com.chad.library.adapter.base.BaseQuickAdapter), written from its callers.
package com.chad.library.adapter.base;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A RecyclerView adapter over a list. Subclasses make the holders and bind rows in convert.
 * Load-more: binding a row within the pre-load count of the end calls the listener, once until
 * loadMoreComplete().
 */
public abstract class BaseQuickAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /** The load-more listener. */
    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public RequestLoadMoreListener mRequestLoadMoreListener;
    /** Next load enabled. */
    public boolean mNextLoadEnable;
    /** Load-more enabled. */
    public boolean mLoadMoreEnable;
    /** A load-more is running (set when the listener is called, cleared by loadMoreComplete()). */
    public boolean mLoading;
    /** Row animation only on first show; no animations here. */
    public boolean mFirstOnlyEnable;
    /** The RecyclerView this adapter pages. */
    public RecyclerView mRecyclerView;

    public List<Object> mData;
    private int preLoadNumber = 1;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public BaseQuickAdapter(List<?> data) {
        this.mData = new ArrayList<>(data);
    }

    /** Binds one row. */
    public abstract void convert(BaseViewHolder helper, Object item);

    /** Replaces the data. */
    public void setNewData(List<?> data) {
        mData = new ArrayList<>(data);
        notifyDataSetChanged();
    }

    /** Appends rows. */
    public void addData(Collection<?> newData) {
        int start = mData.size();
        mData.addAll(newData);
        notifyItemRangeInserted(start, newData.size());
    }

    /** Switches load-more on or off. */
    public void setEnableLoadMore(boolean enable) {
        mLoadMoreEnable = enable;
        mNextLoadEnable = enable;
        mLoading = false;
    }

    /** Ends one load-more, so the listener may fire again. */
    public void loadMoreComplete() {
        mLoading = false;
    }

    /** How many rows before the end a bind starts the next load. */
    public void setPreLoadNumber(int preLoadNumber) {
        this.preLoadNumber = preLoadNumber;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        convert(holder, mData.get(position));
        if (mLoadMoreEnable && mNextLoadEnable && !mLoading && mRequestLoadMoreListener != null
                && position >= mData.size() - preLoadNumber) {
            mLoading = true;
            // Posted: the listener may change the adapter, which RecyclerView forbids during layout.
            handler.post(() -> {
                if (mLoadMoreEnable && mRequestLoadMoreListener != null) {
                    mRequestLoadMoreListener.onLoadMoreRequested();
                }
            });
        }
    }
}
