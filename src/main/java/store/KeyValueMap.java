package store;

import java.util.HashMap;
import java.util.Map;

/** Custom keys and their values; users lock on the map itself. */
public final class KeyValueMap {
    /**
     * HashMap accepts null keys and values, so entries may hold them.
     */
    public final Map<String, String> entries = new HashMap<>();
}
