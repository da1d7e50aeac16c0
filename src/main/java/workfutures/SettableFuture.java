/*
 * Holds one outcome, fixed by the first set or cancel. Set wakes threads blocked in get and runs
 * the queued listeners; listeners added after that run at once.
 */
package workfutures;

import concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** A future that is settled once by set or cancel, and then runs its listeners. */
public final class SettableFuture implements ListenableFuture {
    /** The result, a Cancellation once cancelled, or null while pending. */
    public volatile Object value;
    private final List<Runnable> listeners = new ArrayList<>();

    public boolean set(Object result) {
        List<Runnable> toRun;
        synchronized (this) {
            // A value already present, whether a result or a Cancellation, makes later set and
            // cancel calls return false.
            if (value != null) {
                return false;
            }
            value = result;
            notifyAll();
            // Listeners are copied and cleared under the lock but run after it is released, so
            // listener code never runs while the lock is held.
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
        return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        // Each listener is wrapped so that it is handed to its own executor, whether it is queued
        // now or run at once.
        Runnable call = () -> executor.execute(listener);
        synchronized (this) {
            if (value == null) {
                listeners.add(call);
                return;
            }
        }
        call.run();
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return set(new Cancellation());
    }

    @Override
    public boolean isCancelled() {
        return value instanceof Cancellation;
    }

    @Override
    public boolean isDone() {
        return value != null;
    }

    @Override
    public synchronized Object get() throws InterruptedException {
        while (value == null) {
            wait();
        }
        return result();
    }

    @Override
    public synchronized Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        if (value == null) {
            // Waits once, up to the timeout; waking without a value falls through to the
            // TimeoutException.
            unit.timedWait(this, timeout);
        }
        if (value == null) {
            throw new TimeoutException();
        }
        return result();
    }

    private Object result() {
        if (value instanceof Cancellation) {
            // A cancelled future makes both get methods throw CancellationException instead of
            // returning the marker.
            throw new CancellationException();
        }
        return value;
    }
}
