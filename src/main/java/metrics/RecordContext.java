package metrics;

/** The app that sends a metric record. */
public final class RecordContext {
    public final String appId;

    /**
     * The app id is stored as given and fixed from then on.
     */
    public RecordContext(String appId) {
        this.appId = appId;
    }
}
