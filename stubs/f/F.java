// Shrunk name of okhttp3.OkHttpClient and its Builder (served): hands on to the real classes.
package f;

import okhttp3.OkHttpClient;

public class F {
    /** The real client. */
    public final OkHttpClient client;

    F(OkHttpClient client) {
        this.client = client;
    }

    /** OkHttpClient.Builder */
    public static class a_2 {
        private final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        /** build */
        public F a() {
            return new F(builder.build());
        }
    }
}
