package events;

import java.util.Map;

/** Where and when an event happened: its session, its time in seconds and the custom keys then set. */
public final class EventMetadata {
    /**
     * timestampSeconds counts seconds, and customKeys is held as passed, not copied.
     */
    public final String sessionId;
    public final long timestampSeconds;
    public final Map<?, ?> customKeys;

    public EventMetadata(String sessionId, long timestampSeconds, Map<?, ?> customKeys) {
        this.sessionId = sessionId;
        this.timestampSeconds = timestampSeconds;
        this.customKeys = customKeys;
    }
}
