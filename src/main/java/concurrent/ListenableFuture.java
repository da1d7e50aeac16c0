package concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** A Future that runs listeners on their executors once it completes. */
public interface ListenableFuture extends Future<Object> {
    /**
     * Each listener runs on the executor given with it.
     */
    void addListener(Runnable listener, Executor executor);
}
