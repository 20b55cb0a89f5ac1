/*
 * Relays hide and show scroll events from the images list to QuotesFragment's navigation toggles;
 * the fragment argument is ignored.
 */
package app.downloads;

public class ImagesScrollListener extends QuotesFragment.HideOnScrollListener {

    public ImagesScrollListener(ImagesFragment fragment) {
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
