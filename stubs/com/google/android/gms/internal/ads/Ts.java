// Stand-in for a Google Play services task holding a result and its executor (com.google.android.gms.internal.ads.Ts, a shrunk name there too), written from app.util.CommonUtils.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class Ts<T> {
    public final T result;
    public final Executor executor;

    public Ts(T result, Executor executor) {
        this.result = result;
        this.executor = executor;
    }
}
