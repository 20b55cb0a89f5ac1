// Stand-in for OkGo's request parameters (shrunk name c.j.a.h.b_2), written from its callers.
package c.j.a.h;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Query parameters, in the order they were put; a key may hold several values. */
public class b_2 {
    public final Map<String, List<String>> values = new LinkedHashMap<>();

    /** Adds value under key; with replace the key's earlier values are dropped. */
    public void a(String key, String value, boolean replace) {
        List<String> list = replace ? null : values.get(key);
        if (list == null) {
            list = new ArrayList<>();
            values.put(key, list);
        }
        list.add(value);
    }

    /** Puts an int, replacing the key's earlier values. */
    public void a(String key, int value) {
        a(key, String.valueOf(value), true);
    }

    /** Puts all of other's keys, each replacing what this held under it. */
    public void a(b_2 other) {
        for (Map.Entry<String, List<String>> e : other.values.entrySet()) {
            values.put(e.getKey(), new ArrayList<>(e.getValue()));
        }
    }
}
