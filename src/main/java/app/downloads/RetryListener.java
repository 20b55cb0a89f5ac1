package app.downloads;

public class RetryListener implements c.d.a.a.a.e_2.a_2 {

    public final QuotesFragment screen;

    public RetryListener(QuotesFragment screen){
        this.screen = screen;
    }

    /**
     * Requests again the page token currently stored on the screen.
     */
    @Override
    public void a() {
        screen.fetchPage(QuotesFragment.getPage(screen));
    }
}
