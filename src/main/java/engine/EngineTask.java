/*
 * Holds, in final fields set once by the constructor, the four executors, two listeners and pool
 * of one engine task; nothing here runs a task or calls a listener.
 */
package engine;

import executors.TaskExecutor;
import pooling.Pool;

/** Runs a load on its executors and tells its listeners; pool is the pool it goes back to. */
public final class EngineTask {
    public final TaskExecutor firstExecutor;
    public final TaskExecutor secondExecutor;
    public final TaskExecutor thirdExecutor;
    public final TaskExecutor fourthExecutor;
    public final TaskListener firstListener;
    public final TaskListener secondListener;
    public final Pool pool;

    /**
     * Stores each argument as given, with no null check; executors of one kind share a type, as do
     * the listeners, so swapped arguments still compile.
     */
    public EngineTask(TaskExecutor firstExecutor, TaskExecutor secondExecutor, TaskExecutor thirdExecutor,
            TaskExecutor fourthExecutor, TaskListener firstListener, TaskListener secondListener, Pool pool) {
        this.firstExecutor = firstExecutor;
        this.secondExecutor = secondExecutor;
        this.thirdExecutor = thirdExecutor;
        this.fourthExecutor = fourthExecutor;
        this.firstListener = firstListener;
        this.secondListener = secondListener;
        this.pool = pool;
    }
}
