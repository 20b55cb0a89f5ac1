package app.util;

/** Backend feeds, on the host the images are served from. */
public final class AppUrls {
    /** GET ?catid=&token= gives {"data":[{"q_text"}],"token":"NEXT"}, token 0 on the last page. */
    public static final String GET_QUOTES_LIST_BY_CATEGORY_ID = "http://media.example/status/api/quotes";
    /** {"data":[{"id","cat_name","cat_img","flag","status"}]} */
    public static final String GET_CATEGORIES = "http://media.example/status/api/categories";
    /** {"data":[{"id","img","flag","packagename","name"}]} */
    public static final String GET_APPS = "http://media.example/status/api/apps";

    private AppUrls() {
    }
}
