/*
 * Stores one downloaded image as a Realm record with seven string columns kept in public fields.
 * Each column has a realmGet$/realmSet$ pair from the proxy interface, and here each one only
 * reads or writes its field. getImgUrl, setImgUrl and toString go through those accessors rather
 * than the fields, so a proxy subclass that overrides them, as Realm's generated proxies do,
 * supplies the stored values. The constructor injects the object context only when the instance is
 * such a proxy.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.app_model_DownloadItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class DownloadItem extends RealmObject implements app_model_DownloadItemRealmProxyInterface {

    /**
     * The seven columns are all Strings and default to null until set.
     */
    public String date;
    public String download;
    public String imgName;
    public String imgUrl;
    public String share;
    public String id;
    public String status;

    /**
     * Only a subclass that also implements RealmObjectProxy reaches the realm$injectObjectContext()
     * call. A plain DownloadItem skips it.
     */
    public DownloadItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$date(String date) {
        this.date = date;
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
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$download() {
        return download;
    }

    @Override
    public void realmSet$download(String download) {
        this.download = download;
    }

    @Override
    public String realmGet$imgName() {
        return imgName;
    }

    @Override
    public void realmSet$imgName(String imgName) {
        this.imgName = imgName;
    }

    @Override
    public String realmGet$imgUrl() {
        return imgUrl;
    }

    @Override
    public void realmSet$imgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * imgUrl is the only column with a plain getter and setter. Both delegate to the realm
     * accessors so that they follow any proxy override.
     */
    public String getImgUrl() {
        return realmGet$imgUrl();
    }

    public void setImgUrl(String imgUrl) {
        realmSet$imgUrl(imgUrl);
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Reads each column through realmGet$ rather than the field. The JSON-style labels
        // img_name and img_url differ from the field names, and a null column prints as null.
        return app.util.CommonUtils.buildString("ClassPojo [date = ")
                .append(realmGet$date()).append(", download = ").append(realmGet$download())
                .append(", img_name = ").append(realmGet$imgName()).append(", img_url = ")
                .append(realmGet$imgUrl()).append(", share = ").append(realmGet$share()).append(", id = ")
                .append(realmGet$id()).append(", status = ").append(realmGet$status()).append("]").toString();
    }
}
