package pools;

/** Makes the objects of a pool. */
public interface ObjectFactory {
    /**
     * Makes one new object each time it is called.
     */
    Object create();
}
