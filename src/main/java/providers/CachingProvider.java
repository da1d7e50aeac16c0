package providers;

/** Asks its source once and then gives that value. */
public final class CachingProvider implements Provider {
    public final Provider source;
    private Object value;

    public CachingProvider(Provider source) {
        this.source = source;
    }

    /**
     * Synchronized so the source is asked at most once while it gives non-null values.
     */
    @Override
    public synchronized Object getValue() {
        // A null from the source is not kept, so the source is asked again on the next call.
        if (value == null) {
            value = source.getValue();
        }
        return value;
    }
}
