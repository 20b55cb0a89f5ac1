/*
 * Stores one favorite quote as a Realm record with six string columns. Each column has a
 * realmGet$/realmSet$ pair that reads or writes its public field. getQuote and setQuote go through
 * the quoteText accessors rather than the field, and so does toString, so a proxy subclass that
 * overrides them supplies the stored values. As in the other Realm model, the constructor injects
 * the object context only for proxy instances.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.app_model_FavoriteItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class FavoriteItem extends RealmObject implements app_model_FavoriteItemRealmProxyInterface {
    public String date;
    public String share;
    public String id;
    public String copy;
    /**
     * Holds the quote itself. toString labels it q_text, and getQuote/setQuote are the only plain
     * accessors for it.
     */
    public String quoteText;
    public String status;

    /**
     * Only a subclass that also implements RealmObjectProxy reaches the realm$injectObjectContext() call.
     */
    public FavoriteItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public String realmGet$share() {
        return share;
    }

    @Override
    public void realmSet$share(String share) {
        this.share = share;
    }

    @Override
    public String realmGet$date() {
        return date;
    }

    @Override
    public void realmSet$date(String date) {
        this.date = date;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$quoteText() {
        return quoteText;
    }
    @Override
    public void realmSet$quoteText(String quoteText) {
        this.quoteText = quoteText;
    }

    /**
     * Goes through realmGet$quoteText so that a managed proxy returns the stored value and not
     * this plain field.
     */
    public String getQuote() {
        return realmGet$quoteText();
    }

    public void setQuote(String quote) {
        realmSet$quoteText(quote);
    }

    @Override
    public String realmGet$copy() {
        return copy;
    }

    @Override
    public void realmSet$copy(String copy) {
        this.copy= copy;
    }

    @Override
    public String toString() {
        // Uses + concatenation instead of the StringBuilder helpers. Each value comes from its
        // realmGet$ accessor, and a null column prints as null.
        return "ClassPojo [date = " + realmGet$date() + ", share = " + realmGet$share() + ", id = " + realmGet$id()
                + ", copy = " + realmGet$copy() + ", q_text = " + realmGet$quoteText() + ", status = " + realmGet$status() + "]";
    }
}
