package supply;

/** Gives an object when asked, so that it is built only once needed. */
public interface ObjectSupplier {
    /**
     * Each call may build a new object; this interface promises no caching.
     */
    Object get();
}
