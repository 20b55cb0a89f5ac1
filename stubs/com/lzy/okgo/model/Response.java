// Stand-in for OkGo's call result (com.lzy.okgo.model.Response), written from its callers.
package com.lzy.okgo.model;

/** What a call gave: the converted body, or the failure. */
public class Response<T> {
    private final T body;
    /** The network failure or conversion exception, null on success. */
    private final Throwable exception;

    public Response(T body, Throwable exception) {
        this.body = body;
        this.exception = exception;
    }

    /** The body the callback's converter returned. */
    public T body() {
        return body;
    }

    /** Whether the call succeeded. */
    public boolean isSuccessful() {
        return exception == null;
    }

    @Override
    public String toString() {
        return isSuccessful() ? "success: " + body : "error: " + exception;
    }
}
