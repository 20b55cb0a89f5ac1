package app.downloads;

public class ListActionListener implements c.d.a.a.a.e_2.a_2 {
    public final ImagesFragment fragment;

    public ListActionListener(ImagesFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Forwards this callback to addToFavourite, passing the value that ImagesFragment.getPage
     * returns.
     */
    @Override
    public void a() {
        fragment.addToFavourite(ImagesFragment.getPage(fragment));
    }
}
