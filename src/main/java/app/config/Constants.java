package app.config;

/** Backend addresses the images tab uses. */
public final class Constants {
    /** The images feed: GET ?catid=&token= gives {"data":[{"img_url"}],"token":"NEXT"}. */
    public static final String BASE_URL = "http://media.example/status/api/images";

    private Constants() {
    }
}
