package state;

import java.util.concurrent.atomic.AtomicMarkableReference;

import store.MetadataStore;

/** Writes a value to the store under its key once the value is marked as changed. */
public final class MarkedValueWriter {
    public final String key;
    public final MetadataStore store;
    /**
     * Starts as null and unmarked; the mark, not the value, says that a write is due.
     */
    public final AtomicMarkableReference<String> markedValue = new AtomicMarkableReference<>(null, false);

    public MarkedValueWriter(String key, MetadataStore store) {
        this.key = key;
        this.store = store;
    }
}
