/*
 * Rescans the downloads folder on pull-to-refresh. loadFiles runs synchronously, so the spinner is
 * cleared only after the new list is installed.
 */
package app.downloads;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class DownloadsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final DownloadsFragment fragment;

    public DownloadsRefreshListener(DownloadsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadFiles();
        fragment.refreshLayout.setRefreshing(false);
    }
}
