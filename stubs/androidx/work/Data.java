// Stand-in for androidx.work's Data: a worker's input values by key.
package androidx.work;

import java.util.HashMap;

public final class Data extends HashMap<String, Object> {
    public String getString(String key) {
        Object value = get(key);
        return value instanceof String ? (String) value : null;
    }
}
