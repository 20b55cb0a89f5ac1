/*
 * When the adapter nears the list end, asks the quotes screen to fetch the page number stored by
 * the last reply.
 */
package app.downloads;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class QuotesLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    public final QuotesFragment screen;

    public QuotesLoadMoreListener(QuotesFragment screen){
        this.screen = screen;
    }

    @Override
    public void onLoadMoreRequested() {
        screen.fetchPage(QuotesFragment.getPage(screen));
    }
}
