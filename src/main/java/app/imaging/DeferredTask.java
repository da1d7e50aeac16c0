package app.imaging;

/** A task held back until runTask is called. */
public final class DeferredTask {
    public final Runnable task;

    public DeferredTask(Runnable task) {
        this.task = task;
    }

    /**
     * Runs the task on the caller's thread, once per call.
     */
    public void runTask() {
        task.run();
    }
}
