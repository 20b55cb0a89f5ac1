package app.downloads;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class ImagesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ImagesFragment fragment;

    public ImagesRefreshListener(ImagesFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The list reloads from the first page; the spinner is cleared right after ImagesFragment is asked to reload it.
     */
    @Override
    public void onRefresh() {
        fragment.setPage(0);
        fragment.loadList();
        fragment.swipeRefresh.setRefreshing(false);
    }
}
