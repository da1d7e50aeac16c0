package imaging;

import java.util.Map;

import dispatch.PendingEntry;

/** Fills pending entries from map entries. */
public class MapEntryHandler {
    /**
     * Overwrites both the key and the value of pending, copying nulls as they are.
     */
    public void handle(PendingEntry pending, Map.Entry<?, ?> entry) {
        pending.key = entry.getKey();
        pending.value = entry.getValue();
    }
}
