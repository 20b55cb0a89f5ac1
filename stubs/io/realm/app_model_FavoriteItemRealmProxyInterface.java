// Stand-in for the accessor interface Realm generates for FavoriteItem (io.realm.app_model_FavoriteItemRealmProxyInterface), written from its callers.
package io.realm;

public interface app_model_FavoriteItemRealmProxyInterface {
    String realmGet$status();

    void realmSet$status(String status);

    String realmGet$share();

    void realmSet$share(String share);

    String realmGet$date();

    void realmSet$date(String date);

    String realmGet$id();

    void realmSet$id(String id);

    String realmGet$quoteText();

    void realmSet$quoteText(String quoteText);

    String realmGet$copy();

    void realmSet$copy(String copy);
}
