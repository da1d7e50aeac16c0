package models;

import java.util.LinkedHashMap;
import java.util.Map;

/** Keeps the most recently used models, up to maxSize of them. */
public final class ModelCache extends LinkedHashMap<Object, Object> {
    public final long maxSize;

    public ModelCache(long maxSize) {
        // Access order is on, so reads count as use. With maxSize 2, a third put drops the least
        // recently used model.
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > maxSize;
    }
}
