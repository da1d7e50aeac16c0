package dispatch;

/** An entry that waits for the key and value of the map entry it stands for. */
public class PendingEntry {
    /**
     * Both stay null until filled in from the map entry.
     */
    public Object key;
    public Object value;
}
