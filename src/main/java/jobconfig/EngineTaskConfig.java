/*
 * Mutable settings with no defaults, holding the same four executors, two listeners and pool that
 * EngineTask's constructor takes.
 */
package jobconfig;

import engine.TaskListener;
import executors.TaskExecutor;
import pooling.Pool;

/** What engine tasks are made with. */
public final class EngineTaskConfig {
    public TaskExecutor firstExecutor;
    public TaskExecutor secondExecutor;
    public TaskExecutor thirdExecutor;
    public TaskExecutor fourthExecutor;
    public TaskListener firstListener;
    public TaskListener secondListener;
    public Pool pool;
}
