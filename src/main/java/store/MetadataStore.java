package store;

import java.util.HashMap;
import java.util.Map;

/** The metadata written for each session: a user value, and maps of user and internal keys. */
public final class MetadataStore {
    public final Map<String, String> values = new HashMap<>();
    public final Map<String, Map<String, String>> keys = new HashMap<>();
    public final Map<String, Map<String, String>> internalKeys = new HashMap<>();

    /**
     * A later write for the same session replaces the earlier value.
     */
    public synchronized void writeValue(String session, String value) {
        values.put(session, value);
    }

    /**
     * Keeps the caller's map itself, not a copy, so later changes to it show up here.
     */
    public synchronized void writeMap(String session, Map<String, String> map, boolean internal) {
        (internal ? internalKeys : keys).put(session, map);
    }
}
