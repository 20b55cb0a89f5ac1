// Stand-in for OkGo's base request (shrunk name c.j.a.i.a.f_2), written from its callers; built on the real OkHttp.
package c.j.a.i.a;

import android.os.Handler;
import android.os.Looper;

import c.j.a.c.a_2;
import c.j.a.h.b_2;
import c.j.a.h.d_2;

import okhttp3.Response;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** A GET of url with the query parameters in i_3, sent on one shared OkHttp client. */
public abstract class f_2<T, R extends f_2> {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder().build();

    public final String url;
    /** The query parameters. */
    public final b_2 i_3 = new b_2();

    protected f_2(String url) {
        this.url = url;
    }

    /**
     * Sends the request. On the main thread the callback hears a(request) first; on OkHttp's
     * worker thread it converts the response with a(Response); then on the main thread b(result) on
     * success or a(result) on a network failure or conversion exception, and last a().
     */
    public void a(final a_2<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callback.a(this);
        } else {
            main.post(() -> callback.a(this));
        }
        HttpUrl.Builder target = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, List<String>> e : i_3.values.entrySet()) {
            for (String value : e.getValue()) {
                target.addQueryParameter(e.getKey(), value);
            }
        }
        Request request = new Request.Builder().url(target.build()).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(main, callback, new d_2<T>(null, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                d_2<T> result;
                try (Response r = response) {
                    result = new d_2<>(callback.a(r), null);
                } catch (Throwable e) {
                    result = new d_2<>(null, e);
                }
                finish(main, callback, result);
            }
        });
    }

    private static <T> void finish(Handler main, final a_2<T> callback, final d_2<T> result) {
        main.post(() -> {
            if (result.a()) {
                callback.b(result);
            } else {
                callback.a(result);
            }
            callback.a();
        });
    }
}
