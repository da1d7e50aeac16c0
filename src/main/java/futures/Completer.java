package futures;

/** Sets the result of the future that it was handed out with. */
public final class Completer {
    public final CompleterFuture future = new CompleterFuture();

    /**
     * Only the first call sets the value; later calls leave it in place.
     */
    public void set(Object value) {
        future.complete(value);
    }
}
