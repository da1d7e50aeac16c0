package typeface;

import collection.SimpleMap;

/** The typeface requests in flight: for each request key, the ValueConsumers waiting for its result. */
public final class PendingRequests {
    public static final Object LOCK = new Object();
    /**
     * Static, so every caller shares one map; LOCK is the object to hold around it.
     */
    public static final SimpleMap PENDING = new SimpleMap();
}
