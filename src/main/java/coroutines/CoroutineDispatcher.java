/*
 * Runs each dispatched block by handing it straight to the executor, so the thread and order are
 * the executor's.
 */
package coroutines;

import java.util.concurrent.Executor;

/** Runs dispatched blocks on its executor. */
public final class CoroutineDispatcher {
    public final Executor executor;

    public CoroutineDispatcher(Executor executor) {
        this.executor = executor;
    }

    public void dispatch(Runnable block) {
        executor.execute(block);
    }
}
