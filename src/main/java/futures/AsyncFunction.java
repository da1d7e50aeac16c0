package futures;

import concurrent.ListenableFuture;

/** Turns a value into a future of another. */
public interface AsyncFunction {
    /**
     * Gives a future instead of a value, so the work may finish later.
     */
    ListenableFuture apply(Object input);
}
