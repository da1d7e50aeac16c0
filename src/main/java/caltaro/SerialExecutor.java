package caltaro;

import runnables.RunnableWrapper;

import java.util.ArrayDeque;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Orders {@link Runnable} tasks for execution by a delegated {@link Executor}. Tasks are handed to
 * the delegate through a single worker, in the order they were passed to {@code execute()}.
 */
public final class SerialExecutor implements Executor {

  /** The ordered list of tasks to be run. Must be explicitly synchronized. */
  public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
  /**
   * Executor that receives the single drain worker; each execute() that starts a new drain hands
   * the worker to it once.
   */
  public final Executor delegate;
  public final DrainTask drainer = new DrainTask(this, 1);

  /** The current thread execution state. Must be explicitly synchronized. */
  public RunState state = RunState.IDLE;
  /**
   * A counter compared before and after handing the worker to the delegate, to tell whether the
   * queue was taken over in between.
   */
  public long sequence = 0;

  /**
   * Constructs a {@code SerialExecutor} which wraps the given {@link Executor}.
   *
   * @param delegate {@code Executor} to execute tasks.
   */
  public SerialExecutor(Executor delegate) {
    this.delegate = Objects.requireNonNull(delegate);
  }

  @Override
  public void execute(final Runnable runnable) {
    Objects.requireNonNull(runnable);
    long oldSequence;
    RunnableWrapper wrapped;
    // Queue and state change together under the lock on tasks, so a concurrent execute() either
    // appends to a scheduled drain or starts a new one.
    synchronized (tasks) {
      if (state == RunState.RUNNING || state == RunState.QUEUED) {
        // A worker is already scheduled and will pick the task up.
        tasks.add(runnable);
        return;
      }
      oldSequence = sequence;
      // Only the task that starts a drain is wrapped, so the failure path can find and remove
      // exactly that entry.
      wrapped = new RunnableWrapper(runnable, 1);
      tasks.add(wrapped);
      state = RunState.QUEUING;
    }
    try {
      // Called outside the lock so a delegate that runs the worker inline cannot deadlock on
      // tasks.
      delegate.execute(drainer);
    } catch (RuntimeException | Error t) {
      synchronized (tasks) {
        // Take the task back out if the worker never started on it.
        boolean removed =
            (state == RunState.IDLE || state == RunState.QUEUING)
                && tasks.removeLastOccurrence(wrapped);
        // Rethrows when the task was taken back, or when the failure was not a rejection; a
        // rejection after the worker already took the task is swallowed, since the task will still
        // run.
        if (!(t instanceof RejectedExecutionException) || removed) {
          throw t;
        }
      }
      return;
    }
    // Unlocked fast check; the locked recheck below is what decides.
    if (state != RunState.QUEUING) {
      // The worker has already moved the state on.
      return;
    }
    synchronized (tasks) {
      // If the sequence moved or the state left QUEUING, the worker already started or finished,
      // and overwriting the state with QUEUED would leave it stuck.
      if (sequence == oldSequence && state == RunState.QUEUING) {
        state = RunState.QUEUED;
      }
    }
  }
}
