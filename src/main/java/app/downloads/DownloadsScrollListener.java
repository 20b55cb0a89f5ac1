/*
 * Relays hide and show scroll events from the downloads list to QuotesFragment's navigation
 * toggles; the fragment argument is ignored.
 */
package app.downloads;

public class DownloadsScrollListener extends QuotesFragment.HideOnScrollListener {

    public DownloadsScrollListener(DownloadsFragment fragment) {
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
