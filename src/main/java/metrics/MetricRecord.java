package metrics;

/** One metric record: a payload of one kind, and the context it was sent in. */
public final class MetricRecord {
    public UserPayload userPayload;
    public EventPayload eventPayload;
    public AttributePayload attributePayload;
    public RecordContext context;

    /**
     * Each call gives a fresh builder, with no record until prepare is called.
     */
    public static MetricRecordBuilder newBuilder() {
        return new MetricRecordBuilder();
    }

    /**
     * These static setters each replace only their own payload field and leave the other fields of
     * the record as they are.
     */
    public static void setUserPayload(MetricRecord record, UserPayload payload) {
        record.userPayload = payload;
    }

    public static void setEventPayload(MetricRecord record, EventPayload payload) {
        record.eventPayload = payload;
    }

    public static void setAttributePayload(MetricRecord record, AttributePayload payload) {
        record.attributePayload = payload;
    }
}
