/*
 * Forwards HideOnScrollListener's hide and show callbacks to QuotesFragment's static calls that
 * hide and show navigation.
 */
package app.downloads;

public class QuotesScrollListener extends QuotesFragment.HideOnScrollListener{

    public QuotesScrollListener(QuotesFragment screen){

    }

    @Override
    public void onHide() {
        QuotesFragment.hideNavigation();
    }

    @Override
    public void onShow() {
        QuotesFragment.showNavigation();
    }
}
