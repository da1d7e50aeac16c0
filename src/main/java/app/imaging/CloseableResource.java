package app.imaging;

/** Something that holds a resource until it is closed. */
public interface CloseableResource {
    /**
     * Releases the resource; what a second call does is up to implementations.
     */
    void close();
}
