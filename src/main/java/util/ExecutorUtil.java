package util;

import java.util.concurrent.Executor;

/** Shared executors. */
public final class ExecutorUtil {
    /** Runs each task at once on the calling thread. */
    public static Executor directExecutor() {
        // No thread hop and no queue, so a task's exception reaches the caller directly.
        return Runnable::run;
    }
}
