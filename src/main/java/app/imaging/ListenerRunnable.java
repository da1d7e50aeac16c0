package app.imaging;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import concurrent.ListenableFuture;

/** Settles a constraint-tracking worker's future once its delegate's work is done (kind 4). */
public final class ListenerRunnable implements Runnable {
    public final int kind;
    public final ConstraintTrackingWorker worker;
    public final ListenableFuture future;

    public ListenerRunnable(int kind, ConstraintTrackingWorker worker, ListenableFuture future) {
        this.kind = kind;
        this.worker = worker;
        this.future = future;
    }

    @Override
    public void run() {
        // The flag is read and the result set while holding the worker's lock.
        synchronized (worker.m) {
            // Constraints that became unmet while the delegate ran ask for a retry.
            Object result = new androidx.work.p_2();
            if (!worker.n) {
                try {
                    result = future.get();
                } catch (Exception e) {
                    // A failed, cancelled or interrupted wait for the delegate sets this result
                    // instead.
                    result = new androidx.work.o_2();
                }
            }
            worker.o.set(result);
        }
    }
}
