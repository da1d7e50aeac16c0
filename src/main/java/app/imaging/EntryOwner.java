package app.imaging;

import collection.EntryMap;

/** Owns session entries, released together. */
public final class EntryOwner {
    /**
     * Null until a map is set; nothing here creates one.
     */
    public EntryMap entries;
}
