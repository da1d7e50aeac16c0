package tasks;

/** Work to run once a future has succeeded. */
public interface PendingTask {
    /**
     * Takes no result, so any value it needs must be captured beforehand.
     */
    void run();
}
