package state;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import store.KeyValueMap;

/** Writes a key map through its owner once the map is marked as changed. */
public final class PendingMapWriter {
    public final MarkedValueWriter owner;
    /** True when the map holds internal keys rather than the user's. */
    public final boolean internal;
    /**
     * Reference and mark are read and set together as one pair; a new writer holds an empty,
     * unmarked map.
     */
    public final AtomicMarkableReference<KeyValueMap> markedMap = new AtomicMarkableReference<>(new KeyValueMap(), false);
    /** The write task that is scheduled and has not run yet. */
    public final AtomicReference<Runnable> scheduledTask = new AtomicReference<>();

    /**
     * internal picks which store map the writes go to: internal keys or user keys.
     */
    public PendingMapWriter(MarkedValueWriter owner, boolean internal) {
        this.owner = owner;
        this.internal = internal;
    }
}
