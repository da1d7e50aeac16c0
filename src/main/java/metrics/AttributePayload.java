package metrics;

/** A metric that sets an attribute. */
public final class AttributePayload {
    public final String key;
    public final String value;

    /**
     * Both strings are stored as given, nulls included.
     */
    public AttributePayload(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
