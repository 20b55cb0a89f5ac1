// Stand-in for OkGo's request parameters (com.lzy.okgo.model.HttpParams), written from its callers.
package com.lzy.okgo.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Query parameters, in the order they were put; a key may hold several values. */
public class HttpParams {
    public final Map<String, List<String>> urlParamsMap = new LinkedHashMap<>();

    /** Adds value under key; with isReplace the key's earlier values are dropped. */
    public void put(String key, String value, boolean isReplace) {
        List<String> list = isReplace ? null : urlParamsMap.get(key);
        if (list == null) {
            list = new ArrayList<>();
            urlParamsMap.put(key, list);
        }
        list.add(value);
    }

    /** Puts an int, replacing the key's earlier values. */
    public void put(String key, int value) {
        put(key, String.valueOf(value), true);
    }

    /** Puts all of the other params' keys, each replacing what this held under it. */
    public void put(HttpParams params) {
        for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
            urlParamsMap.put(e.getKey(), new ArrayList<>(e.getValue()));
        }
    }
}
