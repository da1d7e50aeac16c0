package listeners;

import collection.EntryMap;

/** Registers session entries, released together. */
public final class EntryRegistry {
    /**
     * Null until an entry map is set.
     */
    public EntryMap entries;
}
