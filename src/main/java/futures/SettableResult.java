/*
 * A CompletableFuture that also takes listeners with an executor.
 */
package futures;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/** A result future that its producer completes. */
public class SettableResult extends CompletableFuture<Object> implements ResultFuture {
    @Override
    public void addListener(Runnable listener, Executor executor) {
        // Runs after success or failure alike, on the executor; the outcome is not passed on.
        whenCompleteAsync((value, error) -> listener.run(), executor);
    }
}
