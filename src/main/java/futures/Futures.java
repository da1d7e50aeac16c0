/*
 * Makes ListenableFutures that start out done.
 */
package futures;

import concurrent.ListenableFuture;

import java.util.concurrent.CompletableFuture;

/** Makes futures. */
public final class Futures {
    public static ListenableFuture immediateFuture(Object value) {
        // Because the future is already complete, listeners run as soon as they are added.
        return new FutureChain(CompletableFuture.completedFuture(value));
    }
}
