package executor;

import java.util.concurrent.Executor;

/** Runs each task on the calling thread (kind 5: the listener that stops a constraint job). */
public final class TaskExecutor implements Executor {
    /**
     * kind is only stored here and never changes how tasks run.
     */
    public final int kind;

    public TaskExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable task) {
        // The task runs inline, so any exception it throws reaches the caller of execute.
        task.run();
    }
}
