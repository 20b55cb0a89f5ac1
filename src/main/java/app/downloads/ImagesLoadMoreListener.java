package app.downloads;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class ImagesLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final ImagesFragment fragment;

    public ImagesLoadMoreListener(ImagesFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Loads the next images page: fetchPage with the token that ImagesFragment.getPage returns.
     */
    @Override
    public void onLoadMoreRequested() {
        fragment.fetchPage(ImagesFragment.getPage(fragment));
    }
}
