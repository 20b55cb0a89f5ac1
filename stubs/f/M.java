// Shrunk name of okhttp3.Response (served): hands on to the real class.
package f;

import okhttp3.Response;

public class M {
    private final Response response;
    /** The body, null when the response has none. */
    public final O g;

    public M(Response response) {
        this.response = response;
        this.g = response.body() == null ? null : new O(response.body());
    }

    /** isSuccessful */
    public boolean i() {
        return response.isSuccessful();
    }
}
