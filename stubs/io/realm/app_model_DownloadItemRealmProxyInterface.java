// Stand-in for the accessor interface Realm generates for DownloadItem (io.realm.app_model_DownloadItemRealmProxyInterface), written from its callers.
package io.realm;

public interface app_model_DownloadItemRealmProxyInterface {
    String realmGet$status();

    void realmSet$date(String date);

    void realmSet$status(String status);

    String realmGet$share();

    void realmSet$share(String share);

    String realmGet$date();

    String realmGet$id();

    void realmSet$id(String id);

    String realmGet$download();

    void realmSet$download(String download);

    String realmGet$imgName();

    void realmSet$imgName(String imgName);

    String realmGet$imgUrl();

    void realmSet$imgUrl(String imgUrl);
}
