package app.downloads;

public class QuotesCallbacks extends QuotesFragment.HideOnScrollListener{

    /**
     * screen is not stored; both callbacks use static QuotesFragment methods.
     */
    public QuotesCallbacks(QuotesFragment screen){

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
