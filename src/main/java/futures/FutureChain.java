/*
 * Adapts a CompletableFuture to ListenableFuture: state queries, get and cancel all go straight to
 * the wrapped future. A completer-built chain wraps the completer's future and then hands itself
 * and the completer to a ProxyAdapter.
 */
package futures;

import app.imaging.ProxyAdapter;

import completion.Completer;
import concurrent.ListenableFuture;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** A ListenableFuture over a CompletableFuture; completer, once attached, is the one that resolves it. */
public class FutureChain implements ListenableFuture {
    public final CompletableFuture<?> future;
    public Completer completer;

    public FutureChain(CompletableFuture<?> future) {
        this.future = future;
    }

    public FutureChain(Completer completer) {
        this(completer.future);
        new ProxyAdapter(this, 6).attachCompleter(completer);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        // whenComplete fires on success, failure and cancellation alike, and at once if the future
        // is already done; the listener then runs on the given executor.
        future.whenComplete((value, error) -> executor.execute(listener));
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // CompletableFuture does not interrupt running work, so the flag has no effect.
        return future.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return future.isCancelled();
    }

    @Override
    public boolean isDone() {
        return future.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return future.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return future.get(timeout, unit);
    }
}
