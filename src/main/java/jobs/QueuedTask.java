package jobs;

/** A task waiting in a task queue. */
public final class QueuedTask {
    /**
     * The task to run once it leaves the pending list.
     */
    public final Runnable runnable;

    public QueuedTask(Runnable runnable) {
        this.runnable = runnable;
    }
}
