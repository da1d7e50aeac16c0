package operation;

import session.TimedTask;

/** An operation with a time limit: once expired, it runs its timeout action. */
public class TimedOperation extends TimedTask {
    /**
     * onTimeout is handed to TimedTask, which runs it once the time limit expires.
     */
    public TimedOperation(Runnable onTimeout) {
        super(onTimeout);
    }
}
