package operation;

/** An operation with a time limit: once expired, it runs its timeout action. */
public class TimedOperation {
    public volatile boolean expired;
    public final Runnable onTimeout;

    public TimedOperation(Runnable onTimeout) {
        this.onTimeout = onTimeout;
    }

    public void onExpired() {
        onTimeout.run();
    }
}
