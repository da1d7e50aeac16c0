package metrics;

/** A metric about an event. */
public final class EventPayload {
    public final String name;

    /**
     * The name is stored as given and fixed from then on.
     */
    public EventPayload(String name) {
        this.name = name;
    }
}
