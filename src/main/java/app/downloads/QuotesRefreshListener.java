package app.downloads;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Reloads quotes from the first page, then stops the spinner as soon as loadQuotes returns.
 */
public class QuotesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final QuotesFragment screen;

    public QuotesRefreshListener(QuotesFragment screen){
        this.screen = screen;
    }

    @Override
    public void onRefresh() {
        QuotesFragment.setPage(screen, 0);
        screen.loadQuotes();
        screen.swipeRefresh.setRefreshing(false);
    }
}
