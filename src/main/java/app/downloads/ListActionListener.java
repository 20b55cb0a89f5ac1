package app.downloads;

public class ListActionListener implements c.d.a.a.a.e_2.a_2 {
    public final ImagesFragment fragment;

    public ListActionListener(ImagesFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Loads the next images page: fetchPage with the token that ImagesFragment.getPage returns.
     */
    @Override
    public void a() {
        fragment.fetchPage(ImagesFragment.getPage(fragment));
    }
}
