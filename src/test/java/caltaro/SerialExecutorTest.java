/*
 * Tests SerialExecutor, which queues tasks and hands them to an underlying executor so they run
 * one after another in submission order. Handoffs are captured in held so the test decides when
 * they run. The tests also check that an Error is passed on, that a checked exception does not
 * stop later tasks, and that a rejected handoff leaves no queued task.
 */
package caltaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;

import org.junit.Test;

public class SerialExecutorTest {
  private final List<Runnable> held = new ArrayList<>();
  private final List<Integer> ran = new ArrayList<>();

  @Test
  public void runsTasksInOrderThroughOneWorker() {
    SerialExecutor executor = new SerialExecutor(held::add);
    for (int i = 1; i <= 3; i++) {
      int n = i;
      executor.execute(() -> ran.add(n));
    }
    // Three submits give one handoff, because later tasks join the queue while a drain is pending.
    assertEquals(1, held.size());
    held.get(0).run();
    assertEquals(List.of(1, 2, 3), ran);
    executor.execute(() -> ran.add(4));
    // Once the queue has emptied, a new task starts a new handoff.
    assertEquals(2, held.size());
    held.get(1).run();
    assertEquals(List.of(1, 2, 3, 4), ran);
    SerialExecutor inline = new SerialExecutor(Runnable::run);
    // An Error from a task propagates out of execute; a checked exception does not reach the
    // caller, and the next task still runs, so ran ends with five entries.
    assertThrows(Error.class, () -> inline.execute(() -> { throw new Error(); }));
    inline.execute(() -> sneaky(new java.io.IOException()));
    inline.execute(() -> ran.add(5));
    assertEquals(5, ran.size());
  }

  /**
   * Lets a Runnable throw a checked exception without declaring it.
   */
  private static <T extends Throwable> void sneaky(Throwable t) throws T {
    throw (T) t;
  }

  @Test
  public void rejectedTaskIsTakenBack() {
    boolean[] reject = {true};
    SerialExecutor executor = new SerialExecutor(r -> {
      if (reject[0]) {
        throw new RejectedExecutionException();
      }
      held.add(r);
    });
    assertThrows(RejectedExecutionException.class, () -> executor.execute(() -> ran.add(1)));
    // The rejected task is taken back out of the queue, so it never runs later.
    assertTrue(executor.tasks.isEmpty());
    reject[0] = false;
    executor.execute(() -> ran.add(2));
    held.get(0).run();
    assertEquals(List.of(2), ran);
  }
}
