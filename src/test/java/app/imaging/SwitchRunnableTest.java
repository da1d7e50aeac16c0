package app.imaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.activity.l_2;
import androidx.activity.n_2;
import androidx.camera.core.impl.N_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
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
import listeners.EntryRegistry;
import model.WorkSpec;
import operation.TimedOperation;
import pipeline.Stage;
import queue.TaskQueue;
import session.Entry;
import session.Session;
import session.TimedTask;
import workfutures.SettableFuture;
import workmanager.WorkManagerImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SwitchRunnableTest {
    /** A delegate worker that returns the future in its input under "work", or throws without one. */
    public static class Delegate extends ListenableWorker {
        public Delegate(Context context, WorkerParameters params) {
            super(context, params);
        }

        @Override
        public ListenableFuture startWork() {
            ListenableFuture work = (ListenableFuture) getInputData().get("work");
            if (work == null) {
                throw new IllegalStateException("no work");
            }
            return work;
        }
    }

    private final WorkManagerImpl workManager = WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication());

    private ListenableFuture startWorker(String className, boolean stored, boolean met, Object work) {
        Data data = new Data();
        data.put("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME", className);
        data.put("work", work);
        UUID id = UUID.randomUUID();
        if (stored) {
            WorkSpec spec = new WorkSpec(id.toString());
            spec.constraints.add("charging");
            workManager.workDatabase.workSpecDao().specs.put(spec.id, spec);
        }
        workManager.trackers.update("charging", met);
        WorkerParameters params = new WorkerParameters(id, data, Runnable::run, new WorkerFactory());
        return new ConstraintTrackingWorker(RuntimeEnvironment.getApplication(), params).startWork();
    }

    private Object settle(ListenableFuture future) throws Exception {
        Object result = future.get();
        // The constraint watch stops once the future settles.
        assertTrue(workManager.trackers.listeners.isEmpty());
        return result;
    }

    @Test
    public void constraintTrackingWorkerRunsItsDelegate() throws Exception {
        String delegate = Delegate.class.getName();
        assertTrue(settle(startWorker(null, true, true, null)) instanceof androidx.work.o_2);
        assertTrue(settle(startWorker("no.such.Worker", true, true, null)) instanceof androidx.work.o_2);
        assertTrue(settle(startWorker(delegate, false, true, null)) instanceof androidx.work.o_2);
        assertTrue(settle(startWorker(delegate, true, false, null)) instanceof androidx.work.p_2);
        assertTrue(settle(startWorker(delegate, true, true, null)) instanceof androidx.work.o_2);

        SettableFuture work = new SettableFuture();
        ListenableFuture future = startWorker(delegate, true, true, work);
        assertFalse(future.isDone());
        work.set("done");
        assertEquals("done", settle(future));

        work = new SettableFuture();
        future = startWorker(delegate, true, true, work);
        workManager.trackers.update("charging", false);
        workManager.workTaskExecutor.executor.submit(() -> { }).get();
        work.set("done");
        assertTrue(settle(future) instanceof androidx.work.p_2);
    }

    @Test
    public void audioServiceNotificationIsPostedAgainWhileShown() {
        AudioService service = Robolectric.buildService(AudioService.class).create().get();
        NotificationManager manager = service.getSystemService(NotificationManager.class);
        new SwitchRunnable(service, 17).run();
        assertNull(shadowOf(manager).getNotification(1124));
        service.y = true;
        new SwitchRunnable(service, 17).run();
        assertNotNull(shadowOf(manager).getNotification(1124));
    }

    @Test
    public void taskQueueRunsPendingTasksUntilOneIsActive() {
        TaskQueue queue = new TaskQueue();
        List<String> ran = new ArrayList<>();
        QueuedTask second = new QueuedTask(() -> ran.add("second"));
        queue.pending.add(new QueuedTask(() -> ran.add("first")));
        queue.pending.add(new QueuedTask(() -> {
            ran.add("active");
            queue.active = second;
        }));
        queue.pending.add(second);
        new SwitchRunnable(queue, 18).run();
        assertEquals(List.of("first", "active"), ran);
        assertEquals(List.of(second), queue.pending);
    }

    @Test
    public void activityIsRecreatedUnlessFinishing() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        new SwitchRunnable(activity, 25).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(activity, controller.get());
        activity = controller.get();
        activity.finish();
        new SwitchRunnable(activity, 25).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(activity, controller.get());
    }

    @Test
    public void processLifecycleOwnerPausesThenStops() {
        ProcessLifecycleOwner owner = new ProcessLifecycleOwner();
        owner.m = 1;
        new SwitchRunnable(owner, 26).run();
        assertEquals(Lifecycle.State.RESUMED, owner.q.state);
        owner.m = 0;
        owner.g = 1;
        new SwitchRunnable(owner, 26).run();
        assertEquals(Lifecycle.State.STARTED, owner.q.state);
        assertTrue(owner.n);
        assertFalse(owner.o);
        owner.g = 0;
        new SwitchRunnable(owner, 26).run();
        assertEquals(Lifecycle.State.CREATED, owner.q.state);
        assertTrue(owner.o);
    }

    @Test
    public void cameraOpensDeviceThenSessionOnlyInTheRightState() {
        Camera camera = new Camera();
        new SwitchRunnable(new OpenTask(camera), 22).run();
        new SwitchRunnable(new SessionTask(camera), 23).run();
        assertEquals(InternalState.CLOSED, camera.state);
        assertFalse(camera.sessionOpen);
        camera.state = InternalState.PENDING_OPEN;
        new SwitchRunnable(new OpenTask(camera), 22).run();
        new SwitchRunnable(new SessionTask(camera), 23).run();
        assertEquals(InternalState.OPENED, camera.state);
        assertTrue(camera.sessionOpen);
    }

    @Test
    public void smallKindsActOnTheirTargets() throws Exception {
        List<Object> seen = new ArrayList<>();
        new SwitchRunnable(new DeferredTask(() -> seen.add("deferred")), 1).run();
        new SwitchRunnable(new PendingAction(() -> seen.add("action")), 11).run();
        TimedTask timedTask = new TimedTask(() -> seen.add("task timeout"));
        new SwitchRunnable(timedTask, 10).run();
        TimedOperation operation = new TimedOperation(() -> seen.add("operation timeout"));
        new SwitchRunnable(operation, 14).run();
        new SwitchRunnable(new ResultHolder(() -> seen.add("not implemented")), 16).run();
        l_2 activityTask = new l_2();
        activityTask.m = () -> seen.add("m");
        new SwitchRunnable(activityTask, 20).run();
        new SwitchRunnable(activityTask, 20).run();
        new SwitchRunnable(new ComponentActivity() {
            @Override
            public void invalidateOptionsMenu() {
                seen.add("menu");
            }
        }, 19).run();
        Dispatcher dispatcher = new Dispatcher(new Poster(new Handler(Looper.getMainLooper())), seen::add);
        dispatcher.value = "dispatched";
        new SwitchRunnable(dispatcher, 8).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("deferred", "action", "task timeout", "operation timeout", "not implemented", "m", "menu", "dispatched"), seen);
        assertTrue(timedTask.expired && operation.expired);
        assertNull(activityTask.m);

        Stage stage = new Stage();
        new SwitchRunnable(stage, 3).run();
        assertEquals(1, stage.step);
        Session session = new Session();
        new SwitchRunnable(session, 9).run();
        assertTrue(session.closed);
        Entry entry = new Entry();
        Entry registered = new Entry();
        EntryOwner owner = new EntryOwner();
        new SwitchRunnable(owner, 13).run();
        owner.entries = new EntryMap();
        owner.entries.put("a", entry);
        EntryRegistry registry = new EntryRegistry();
        registry.entries = new EntryMap();
        registry.entries.put("b", registered);
        new SwitchRunnable(owner, 13).run();
        new SwitchRunnable(registry, 15).run();
        assertTrue(entry.released && registered.released);

        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        ScheduledFuture<?> scheduled = scheduler.schedule(() -> { }, 1, TimeUnit.HOURS);
        new SwitchRunnable(scheduled, 6).run();
        assertTrue(scheduled.isCancelled());
        scheduler.shutdown();
        Completer completer = new Completer();
        new SwitchRunnable(completer, 7).run();
        assertTrue(completer.future.isDone());
        assertNull(completer.future.get());
        CompleterFuture completerFuture = new CompleterFuture();
        new SwitchRunnable(completerFuture, 24).run();
        assertTrue(completerFuture.isCancelled());

        N_2 cameraResource = new N_2();
        new SwitchRunnable(cameraResource, 12).run();
        n_2 reporter = new n_2();
        new SwitchRunnable(reporter, 21).run();
        DefaultAnalyticsCollector collector = new DefaultAnalyticsCollector();
        new SwitchRunnable(collector, 27).run();
        SsMediaSource source = new SsMediaSource();
        new SwitchRunnable(source, 28).run();
        DefaultPreloadManager preloadManager = new DefaultPreloadManager();
        new SwitchRunnable(preloadManager, 29).run();
        assertTrue(cameraResource.released && reporter.reported && collector.released && preloadManager.released);
        assertEquals(1, source.manifestLoads);
    }
}
