package flags;

/** Marks that a task has been posted and has not run yet. */
public final class PendingFlag {
    /**
     * Volatile so that the posting thread and the running thread agree on the flag.
     */
    public volatile boolean pending;
}
