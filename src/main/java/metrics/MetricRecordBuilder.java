package metrics;

/** Builds a metric record; the record is made on the first prepare(). */
public final class MetricRecordBuilder {
    public MetricRecord instance;

    /**
     * Repeated calls keep the first record, so earlier changes are not lost.
     */
    public void prepare() {
        if (instance == null) {
            instance = new MetricRecord();
        }
    }
}
