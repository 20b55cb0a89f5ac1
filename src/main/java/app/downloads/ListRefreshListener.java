package app.downloads;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class ListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ImagesFragment fragment;

    public ListRefreshListener(ImagesFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The spinner is cleared right after ImagesFragment is asked to reload its list.
     */
    @Override
    public void onRefresh() {
        fragment.loadList();
        fragment.swipeRefresh.setRefreshing(false);
    }
}
