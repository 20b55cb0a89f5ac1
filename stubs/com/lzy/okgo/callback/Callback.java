// Stand-in for OkGo's request callback (com.lzy.okgo.callback.Callback), written from its callers.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/** Hears one call. convertResponse runs on a worker thread; the rest on the main thread. */
public interface Callback<T> {
    /** The call starts. */
    void onStart(Request<T, ? extends Request> request);

    /** Converts the response (worker thread); an exception here makes the call an error. */
    T convertResponse(okhttp3.Response response) throws Throwable;

    /** Success, with the converted body. */
    void onSuccess(Response<T> result);

    /** Error: network failure or conversion exception. */
    void onError(Response<T> result);

    /** A cached result (never sent: nothing is cached). */
    void onCacheSuccess(Response<T> result);

    /** Transfer progress (never sent). */
    void downloadProgress(Progress progress);

    /** The call is over, after onSuccess or onError. */
    void onFinish();
}
