package coroutines;

import java.util.concurrent.CancellationException;

/** Running work that stops when it is cancelled. */
public final class Job {
    private final Runnable onCancel;

    public Job(Runnable onCancel) {
        this.onCancel = onCancel;
    }

    /**
     * The cause is ignored; each call runs the cancel action again.
     */
    public void cancel(CancellationException cause) {
        onCancel.run();
    }
}
