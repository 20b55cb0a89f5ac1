package app.downloads;

/**
 * Shows and hides QuotesFragment's navigation as the images list scrolls.
 */
public class ListCallback extends QuotesFragment.HideOnScrollListener {

    public ListCallback(ImagesFragment fragment) {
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
