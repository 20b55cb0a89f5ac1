package app.model;

import d.b.F;
import d.b.b.r;
import d.b.w;

public class FavoriteItem extends w implements F {
    public String date;
    public String share;
    public String id;
    public String copy;
    public String quoteText;
    public String status;

    /**
     * Only a subclass that also implements r reaches the b() call.
     */
    public FavoriteItem() {
        if (this instanceof r) {
            ((r) this).b();
        }
    }

    /**
     * a() reads status, while a(String) writes date. The setter for status is b(String).
     */
    @Override
    public String a() {
        return status;
    }

    @Override
    public void b(String status) {
        this.status = status;
    }

    @Override
    public String c() {
        return share;
    }

    @Override
    public void c(String share) {
        this.share = share;
    }

    @Override
    public String d() {
        return date;
    }

    @Override
    public void a(String date) {
        this.date = date;
    }

    @Override
    public String f() {
        return id;
    }

    @Override
    public void d(String id) {
        this.id = id;
    }

    /**
     * g() reads quoteText, but g(String) writes copy. The setter for quoteText is e(String).
     */
    @Override
    public String g() {
        return quoteText;
    }
    @Override
    public void e(String quoteText) {
        this.quoteText = quoteText;
    }

    public String getQuote() {
        return g();
    }

    public void setQuote(String quote) {
        e(quote);
    }

    @Override
    public String j() {
        return copy;
    }

    @Override
    public void g(String copy) {
        this.copy= copy;
    }

    /**
     * quoteText is labelled q_text. All values are read through the accessors, so an override
     * changes the output.
     */
    @Override
    public String toString() {
        return "ClassPojo [date = " + d() + ", share = " + c() + ", id = " + f()
                + ", copy = " + j() + ", q_text = " + g() + ", status = " + a() + "]";
    }
}
