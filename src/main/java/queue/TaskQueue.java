package queue;

import jobs.QueuedTask;

import java.util.ArrayList;
import java.util.List;

/** Tasks run one at a time, in order; none starts while one is active. */
public final class TaskQueue {
    public final List<QueuedTask> pending = new ArrayList<>();
    /**
     * null while nothing runs; only then may the next pending task start.
     */
    public QueuedTask active;
}
