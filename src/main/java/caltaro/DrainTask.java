package caltaro;

import java.util.logging.Level;
import java.util.logging.Logger;

/** The single worker of a SerialExecutor: runs its queued tasks one at a time, in their order. */
public final class DrainTask implements Runnable {
  public final SerialExecutor executor;
  public final int kind;

  public DrainTask(SerialExecutor executor, int kind) {
    this.executor = executor;
    this.kind = kind;
  }

  @Override
  public void run() {
    synchronized (executor.tasks) {
      // A second hand-off of the worker must not drain beside the one already running.
      if (executor.state == RunState.RUNNING) {
        return;
      }
      executor.state = RunState.RUNNING;
      // Incremented once per drain started, not once per task.
      executor.sequence++;
    }
    while (true) {
      Runnable task;
      synchronized (executor.tasks) {
        // The empty check and the switch to IDLE happen under the queue's lock, as one step.
        task = executor.tasks.poll();
        if (task == null) {
          executor.state = RunState.IDLE;
          return;
        }
      }
      try {
        // Run outside the lock, so other threads can queue tasks while it runs.
        task.run();
      } catch (Exception e) {
        // One failing task, checked exceptions from sneaky or Kotlin code included, must not hold
        // back the tasks queued after it.
        Logger.getLogger("SerialExecutor").log(Level.SEVERE, "Task failed: " + task, e);
      } catch (Error e) {
        // The worker leaves, so tasks queued after it must be able to start a new one.
        synchronized (executor.tasks) {
          executor.state = RunState.IDLE;
        }
        throw e;
      }
    }
  }
}
