/*
 * Abstract base for a paging adapter. Subclasses supply the page count, view-to-object matching,
 * the item lifecycle and state saving. Page width and item position have defaults that subclasses
 * may override.
 */
package app.pager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {

    /**
     * The value getItemPosition returns by default, meaning the item keeps its current position.
     */
    public static final int POSITION_UNCHANGED = -1;

    public PagerAdapter() {
        new DataSetObservable();
    }

    public abstract int getCount();
    public abstract boolean isViewFromObject(View view, Object object);
    public abstract void setPrimaryItem(ViewGroup container, int position, Object object);
    public abstract void destroyItem(ViewGroup container, int position, Object object);
    public abstract Parcelable saveState();
    public abstract void restoreState(Parcelable state, ClassLoader loader);
    public abstract void startUpdate(ViewGroup container);
    public abstract void finishUpdate(ViewGroup container);

    public void registerDataSetObserver(DataSetObserver observer) {
        synchronized (this) {
        }
    }

    /**
     * 1.0 is a fraction of the container width, so by default each page fills the whole width.
     */
    public float getPageWidth(int position) {
        return 1.f;
    }

    /**
     * Returns -1 for every object, which reports that no item has moved.
     */
    public int getItemPosition(Object object) {
        return POSITION_UNCHANGED;
    }
}
