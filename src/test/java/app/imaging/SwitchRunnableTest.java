/*
 * Tests SwitchRunnable, a Runnable that takes a target and an int kind and runs different work for
 * each kind, and also ConstraintTrackingWorker. The worker tests build a WorkSpec with a charging
 * constraint, optionally store it, set the tracker state and start the worker. They then check
 * which result type comes out and that no constraint listeners remain. The other tests each give
 * SwitchRunnable a target from a different area, such as an audio service, task queue, activity,
 * process lifecycle, camera or small task holders, and check the state it leaves.
 */
package app.imaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.l_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import camera2.Camera;
import camera2.InternalState;
import camera2.OpenTask;
import camera2.SessionTask;
import channel.ResultHolder;
import collection.EntryMap;
import com.ryanheise.audioservice.AudioService;
import concurrent.ListenableFuture;
import dispatch.Dispatcher;
import futures.Completer;
import futures.CompleterFuture;
import handler.Poster;
import jobs.QueuedTask;
import model.WorkSpec;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import queue.TaskQueue;
import session.Entry;
import session.TimedTask;
import workfutures.SettableFuture;
import workmanager.WorkManagerImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class SwitchRunnableTest {
    /** Returns the future in its input under "work", or throws without one. */
    public static class Delegate extends ListenableWorker {
        public Delegate(Context context, WorkerParameters params) {
            super(context, params);
        }

        @Override
        public ListenableFuture startWork() {
            return (ListenableFuture) getInputData().computeIfAbsent("work", key -> { throw new IllegalStateException(); });
        }
    }

    /**
     * start() puts specs and tracker state into this instance for the worker to find.
     */
    private final WorkManagerImpl workManager = WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication());

    /**
     * Arguments: delegate class name or null, whether the spec is stored, whether the charging
     * constraint is met, and what the delegate returns under "work".
     */
    private ListenableFuture start(String className, boolean stored, boolean met, Object work) {
        Data data = new Data();
        // The worker reads its delegate's class name under this key.
        data.put("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME", className);
        data.put("work", work);
        WorkSpec spec = new WorkSpec(UUID.randomUUID().toString());
        spec.constraints.add("charging");
        if (stored) {
            workManager.workDatabase.workSpecDao().specs.put(spec.id, spec);
        }
        // Tracker state is set before the worker starts, so the worker sees it at once.
        workManager.trackers.update("charging", met);
        // Runnable::run as the executor keeps the worker's work on the calling thread.
        WorkerParameters params = new WorkerParameters(UUID.fromString(spec.id), data, Runnable::run, new WorkerFactory());
        return new ConstraintTrackingWorker(RuntimeEnvironment.getApplication(), params).startWork();
    }

    private String settled(ListenableFuture future) throws Exception {
        Object result = future.get();
        // Settling stops the constraint watch.
        assertTrue(workManager.trackers.listeners.isEmpty());
        // Results are compared by simple class name.
        return result.getClass().getSimpleName();
    }

    @Test
    public void constraintTrackingWorkerRunsItsDelegate() throws Exception {
        String delegate = Delegate.class.getName();
        // A missing name, an unknown class, an unstored spec and a delegate with no work all give
        // o_2; only the unmet constraint gives p_2.
        assertEquals("o_2", settled(start(null, true, true, null)));
        assertEquals("o_2", settled(start("no.Worker", true, true, null)));
        assertEquals("o_2", settled(start(delegate, false, true, null)));
        assertEquals("p_2", settled(start(delegate, true, false, null)));
        assertEquals("o_2", settled(start(delegate, true, true, null)));

        // With the constraint met, the worker waits on the delegate's future and passes its value
        // through.
        SettableFuture work = new SettableFuture();
        ListenableFuture future = start(delegate, true, true, work);
        assertFalse(future.isDone());
        work.set("done");
        assertEquals("String", settled(future));

        work = new SettableFuture();
        future = start(delegate, true, true, work);
        // The constraint is lost while the delegate runs, so the worker ends with p_2 even though
        // the delegate completes later.
        workManager.trackers.update("charging", false);
        // Waiting on an empty task lets the work task executor process what the update queued
        // before the delegate's future is set.
        workManager.workTaskExecutor.executor.submit(() -> { }).get();
        work.set("done");
        assertEquals("p_2", settled(future));
    }

    @Test
    public void audioServiceNotificationIsPostedAgainWhileShown() {
        AudioService service = Robolectric.buildService(AudioService.class).create().get();
        NotificationManager manager = service.getSystemService(NotificationManager.class);
        // Kind 17 posts nothing under id 1124 while y is false, and posts once y is set true.
        new SwitchRunnable(service, 17).run();
        assertNull(shadowOf(manager).getNotification(1124));
        service.y = true;
        new SwitchRunnable(service, 17).run();
        assertTrue(shadowOf(manager).getNotification(1124) != null);
    }

    @Test
    public void taskQueueRunsPendingTasksUntilOneIsActive() {
        TaskQueue queue = new TaskQueue();
        List<String> ran = new ArrayList<>();
        QueuedTask last = new QueuedTask(() -> ran.add("last"));
        // The second task makes last active, so the run stops before last and it stays pending.
        queue.pending.add(new QueuedTask(() -> ran.add("first")));
        queue.pending.add(new QueuedTask(() -> queue.active = last));
        queue.pending.add(last);
        // Kind 18 runs pending tasks in order until one is active.
        new SwitchRunnable(queue, 18).run();
        assertEquals(List.of("first"), ran);
        assertEquals(List.of(last), queue.pending);
    }

    @Test
    public void activityIsRecreatedUnlessFinishing() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        // First pass recreates the activity, so the controller holds a new instance; the second
        // pass comes after finish() and recreates nothing.
        for (int i = 0; i < 2; i++) {
            new SwitchRunnable(activity, 25).run();
            // Recreation is posted to the main looper, so idling it is needed before checking.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i == 0, activity != controller.get());
            activity = controller.get();
            activity.finish();
        }
    }

    @Test
    public void processLifecycleOwnerPausesThenStops() {
        ProcessLifecycleOwner owner = new ProcessLifecycleOwner();
        // Kind 26 is run three times: with m non-zero, n stays false; with m zero and g non-zero,
        // n becomes true and the state is STARTED; with g zero too, o becomes true and the state
        // is CREATED.
        owner.m = 1;
        new SwitchRunnable(owner, 26).run();
        assertFalse(owner.n);
        owner.m = 0;
        owner.g = 1;
        new SwitchRunnable(owner, 26).run();
        assertTrue(owner.n && !owner.o);
        assertEquals(Lifecycle.State.STARTED, owner.q.state);
        owner.g = 0;
        new SwitchRunnable(owner, 26).run();
        assertTrue(owner.o);
        assertEquals(Lifecycle.State.CREATED, owner.q.state);
    }

    @Test
    public void cameraOpensDeviceThenSessionOnlyInTheRightState() {
        Camera camera = new Camera();
        // In CLOSED the open and session tasks leave no session open; in PENDING_OPEN the session
        // ends open.
        for (InternalState state : new InternalState[] {InternalState.CLOSED, InternalState.PENDING_OPEN}) {
            camera.state = state;
            new SwitchRunnable(new OpenTask(camera), 22).run();
            new SwitchRunnable(new SessionTask(camera), 23).run();
            assertEquals(state != InternalState.CLOSED, camera.sessionOpen);
        }
    }

    @Test
    public void smallKindsActOnTheirTargets() throws Exception {
        List<Object> seen = new ArrayList<>();
        // Each of these kinds runs its target's callback once, in call order.
        new SwitchRunnable(new DeferredTask(() -> seen.add(1)), 1).run();
        new SwitchRunnable(new PendingAction(() -> seen.add(11)), 11).run();
        TimedTask timedTask = new TimedTask(() -> seen.add(10));
        new SwitchRunnable(timedTask, 10).run();
        new SwitchRunnable(new ResultHolder(() -> seen.add(16)), 16).run();
        l_2 activityTask = new l_2();
        activityTask.m = () -> seen.add(20);
        new SwitchRunnable(activityTask, 20).run();
        // The second run with the same l_2 adds nothing, because m is null after the first.
        new SwitchRunnable(activityTask, 20).run();
        Dispatcher dispatcher = new Dispatcher(new Poster(new Handler(Looper.getMainLooper())), seen::add);
        dispatcher.value = 8;
        // Kind 8 posts to the main looper, so 8 appears in seen only after idling.
        new SwitchRunnable(dispatcher, 8).run();
        assertEquals(List.of(1, 11, 10, 16, 20), seen);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(8, seen.get(5));
        // The TimedTask ends marked expired after kind 10.
        assertTrue(timedTask.expired && activityTask.m == null);

        EntryOwner owner = new EntryOwner();
        // Kind 13 does nothing while entries is unset; once the map exists, its entry is released.
        new SwitchRunnable(owner, 13).run();
        owner.entries = new EntryMap();
        owner.entries.put("a", new Entry());
        new SwitchRunnable(owner, 13).run();
        assertTrue(owner.entries.get("a").released);
        Completer completer = new Completer();
        // Kind 7 completes the completer's future, and kind 24 cancels the CompleterFuture.
        new SwitchRunnable(completer, 7).run();
        CompleterFuture future = new CompleterFuture();
        new SwitchRunnable(future, 24).run();
        assertTrue(completer.future.isDone() && future.isCancelled());
    }
}
