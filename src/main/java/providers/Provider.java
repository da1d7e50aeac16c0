package providers;

/** Gives a value. */
public interface Provider {
    /**
     * Gives a value each time it is asked.
     */
    Object getValue();
}
