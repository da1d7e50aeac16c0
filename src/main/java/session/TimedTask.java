package session;

/** A task with a time limit: once expired, it runs its timeout action. */
public class TimedTask {
    public volatile boolean expired;
    public final Runnable onTimeout;

    public TimedTask(Runnable onTimeout) {
        this.onTimeout = onTimeout;
    }

    /**
     * Runs the action on every call; it neither reads nor sets expired.
     */
    public void onExpired() {
        onTimeout.run();
    }
}
