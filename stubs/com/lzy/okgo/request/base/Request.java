// Stand-in for OkGo's base request (com.lzy.okgo.request.base.Request), written from its callers; built on the real OkHttp.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/** A GET of url with the query parameters in params, sent on one shared OkHttp client. */
public abstract class Request<T, R extends Request> {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder().build();

    public final String url;
    /** The query parameters. */
    public final HttpParams params = new HttpParams();

    protected Request(String url) {
        this.url = url;
    }

    /**
     * Sends the request. On the main thread the callback hears onStart first; on OkHttp's worker
     * thread it converts the response with convertResponse; then on the main thread onSuccess, or
     * onError on a network failure or conversion exception, and last onFinish.
     */
    public void execute(final Callback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callback.onStart(this);
        } else {
            main.post(() -> callback.onStart(this));
        }
        HttpUrl.Builder target = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
            for (String value : e.getValue()) {
                target.addQueryParameter(e.getKey(), value);
            }
        }
        okhttp3.Request request = new okhttp3.Request.Builder().url(target.build()).build();
        CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(main, callback, new Response<T>(null, e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                Response<T> result;
                try (okhttp3.Response r = response) {
                    result = new Response<>(callback.convertResponse(r), null);
                } catch (Throwable e) {
                    result = new Response<>(null, e);
                }
                finish(main, callback, result);
            }
        });
    }

    private static <T> void finish(Handler main, final Callback<T> callback, final Response<T> result) {
        main.post(() -> {
            if (result.isSuccessful()) {
                callback.onSuccess(result);
            } else {
                callback.onError(result);
            }
            callback.onFinish();
        });
    }
}
