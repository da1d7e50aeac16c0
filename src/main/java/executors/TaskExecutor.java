package executors;

import java.util.concurrent.Executor;

/** An executor of engine tasks. */
public interface TaskExecutor extends Executor {
}
