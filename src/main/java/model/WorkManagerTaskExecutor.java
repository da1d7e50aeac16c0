package model;

import coroutines.CoroutineDispatcher;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The work manager's background thread, and the dispatcher that runs on it. */
public final class WorkManagerTaskExecutor {
    /**
     * A single thread, so tasks sent here run one at a time in submission order; the dispatcher
     * runs on this same thread.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final CoroutineDispatcher taskCoroutineDispatcher = new CoroutineDispatcher(executor);
}
