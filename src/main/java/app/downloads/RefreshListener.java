package app.downloads;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Reloads quotes from the first page, then stops the spinner as soon as loadQuotes returns.
 */
public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final QuotesFragment screen;

    public RefreshListener(QuotesFragment screen){
        this.screen = screen;
    }

    @Override
    public void onRefresh() {
        QuotesFragment.setPage(screen, 0);
        screen.loadQuotes();
        screen.swipeRefresh.setRefreshing(false);
    }
}
