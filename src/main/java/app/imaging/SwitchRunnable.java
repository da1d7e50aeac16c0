/*
 * Runs one of thirty unrelated actions on a target object, chosen by kind, so one Runnable type
 * can be handed to executors, handlers and future listeners. Each case casts target to the type it
 * needs, so a kind paired with the wrong target fails at run time with ClassCastException. Several
 * cases act only if a state still holds when they run, such as a camera state, a finishing flag or
 * a non-null field.
 */
package app.imaging;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.core.app.ActivityRecreator;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import camera2.InternalState;
import camera2.OpenTask;
import camera2.SessionTask;
import channel.ResultHolder;
import collection.EntryMap;
import com.ryanheise.audioservice.AudioService;
import concurrent.ListenableFuture;
import concurrent.PairRunnable;
import constraints.WorkConstraints;
import coroutines.CoroutineDispatcher;
import coroutines.Job;
import dispatch.Dispatcher;
import executor.TaskExecutor;
import futures.Completer;
import futures.CompleterFuture;
import kotlin.jvm.internal.Intrinsics;
import listeners.EntryRegistry;
import model.Trackers;
import model.WorkSpec;
import model.WorkSpecDao;
import operation.TimedOperation;
import pipeline.Stage;
import queue.TaskQueue;
import session.Entry;
import session.Session;
import session.TimedTask;
import task.PairTask;
import text.Strings;
import tracker.ConstraintsTracker;
import workers.ConstraintTrackingLog;
import workfutures.Cancellation;
import workfutures.SettableFuture;
import workmanager.WorkManagerImpl;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledFuture;

public final class SwitchRunnable implements Runnable {
    /**
     * Values 0 to 28 select their own case. Any other value, negative ones included, runs the
     * default branch.
     */
    public final int kind;

    public SwitchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        // Starts true. Only case 25 clears it, and only on SDK levels other than 26 and 27.
        boolean useRelaunch = true;
        switch (this.kind) {
            // Case 0 is posted by CompletionCallback kind 0 after the analyzed wrapper closes.
            // activeWrapper is cleared first so that setLatestImage starts a new analysis instead
            // of parking the frame again. pendingImage is nulled before the call so the same frame
            // is not resubmitted when that analysis ends. The lock is reentrant, so calling
            // setLatestImage inside it is allowed.
            case 0:
                LatestImageHolder latestImageHolder = (LatestImageHolder) this.target;
                synchronized (latestImageHolder.lock) {
                    latestImageHolder.activeWrapper = null;
                    if (latestImageHolder.pendingImage != null) {
                        ImageProxy imageProxy = latestImageHolder.pendingImage;
                        latestImageHolder.pendingImage = null;
                        latestImageHolder.setLatestImage(imageProxy);
                    }
                }
                return;
            case 1:
                ((DeferredTask) this.target).runTask();
                return;
            case 2:
                ((CallbackHolder) this.target).callback.getClass();
                return;
            case 3:
                ((Stage) this.target).advance();
                return;
            case 4:
                // Case 4 creates the worker named in the input data, checks constraints from its
                // WorkSpec, and then either starts that worker or completes o early. A missing
                // delegate or WorkSpec gives o_2, unmet constraints give p_2, and a future that
                // already holds a Cancellation is left alone.
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
                Intrinsics.checkNotNullParameter(constraintTrackingWorker, "this$0");
                if (constraintTrackingWorker.o.value instanceof Cancellation) {
                    return;
                }
                String className = constraintTrackingWorker.getInputData().getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                androidx.work.t_2 logger = androidx.work.t_2.d();
                Intrinsics.checkNotNullExpressionValue(logger, "get()");
                // A null or empty class name goes to the final else branch, which completes o with
                // o_2.
                if (className != null && className.length() != 0) {
                    constraintTrackingWorker.p = constraintTrackingWorker.getWorkerFactory().a(constraintTrackingWorker.getApplicationContext(), className, constraintTrackingWorker.g);
                    if (constraintTrackingWorker.p == null) {
                        logger.a(ConstraintTrackingLog.TAG, "No worker to delegate to.");
                        SettableFuture noWorkerFuture = constraintTrackingWorker.o;
                        Intrinsics.checkNotNullExpressionValue(noWorkerFuture, "future");
                        noWorkerFuture.set(new androidx.work.o_2());
                        return;
                    }
                    WorkManagerImpl workManagerImpl = WorkManagerImpl.getInstance(constraintTrackingWorker.getApplicationContext());
                    WorkSpecDao workSpecDao = workManagerImpl.workDatabase.workSpecDao();
                    String uuid = constraintTrackingWorker.getId().toString();
                    Intrinsics.checkNotNullExpressionValue(uuid, "id.toString()");
                    // The constraints checked below come from the WorkSpec stored under this
                    // worker's own id.
                    WorkSpec workSpec = workSpecDao.getWorkSpec(uuid);
                    if (workSpec == null) {
                        SettableFuture missingSpecFuture = constraintTrackingWorker.o;
                        Intrinsics.checkNotNullExpressionValue(missingSpecFuture, "future");
                        missingSpecFuture.set(new androidx.work.o_2());
                        return;
                    }
                    Trackers trackers = workManagerImpl.trackers;
                    Intrinsics.checkNotNullExpressionValue(trackers, "workManagerImpl.trackers");
                    ConstraintsTracker constraintsTracker = new ConstraintsTracker(trackers);
                    CoroutineDispatcher coroutineDispatcher = workManagerImpl.workTaskExecutor.taskCoroutineDispatcher;
                    Intrinsics.checkNotNullExpressionValue(coroutineDispatcher, "workManagerImpl.workTask\u2026r.taskCoroutineDispatcher");
                    Job job = WorkConstraints.listen(constraintsTracker, workSpec, coroutineDispatcher, constraintTrackingWorker);
                    // Kind 5 cancels the constraint-listening job once o completes. It is
                    // registered before the check below, so the early retry return still cancels
                    // the job.
                    constraintTrackingWorker.o.addListener(new SwitchRunnable(job, 5), new TaskExecutor(5));
                    if (!constraintsTracker.areAllConstraintsMet(workSpec)) {
                        logger.a(ConstraintTrackingLog.TAG, "Constraints not met for delegate " + className + ". Requesting retry.");
                        SettableFuture retryFuture = constraintTrackingWorker.o;
                        Intrinsics.checkNotNullExpressionValue(retryFuture, "future");
                        retryFuture.set(new androidx.work.p_2());
                        return;
                    }
                    logger.a(ConstraintTrackingLog.TAG, "Constraints met for delegate " + className);
                    try {
                        ListenableWorker delegate = constraintTrackingWorker.p;
                        Intrinsics.checkNotNull(delegate);
                        // On success, o is not set here; ListenerRunnable kind 4 follows
                        // startWork's future on the background executor.
                        ListenableFuture startWork = delegate.startWork();
                        Intrinsics.checkNotNullExpressionValue(startWork, "delegate!!.startWork()");
                        startWork.addListener(new ListenerRunnable(4, constraintTrackingWorker, startWork), constraintTrackingWorker.getBackgroundExecutor());
                        return;
                    } catch (Throwable error) {
                        String tag = ConstraintTrackingLog.TAG;
                        String message = Strings.concat("Delegated worker ", className, " threw exception in startWork.");
                        // The stack trace is logged only when the logger level is Log.DEBUG or
                        // lower.
                        if (logger.a <= Log.DEBUG) {
                            Log.d(tag, message, error);
                        }
                        // After startWork throws, n is read under lock m and picks the result: set
                        // gives p_2, clear gives o_2.
                        synchronized (constraintTrackingWorker.m) {
                            if (constraintTrackingWorker.n) {
                                logger.a(tag, "Constraints were unmet, Retrying.");
                                SettableFuture unmetFuture = constraintTrackingWorker.o;
                                Intrinsics.checkNotNullExpressionValue(unmetFuture, "future");
                                unmetFuture.set(new androidx.work.p_2());
                            } else {
                                SettableFuture failedFuture = constraintTrackingWorker.o;
                                Intrinsics.checkNotNullExpressionValue(failedFuture, "future");
                                failedFuture.set(new androidx.work.o_2());
                            }
                        }
                        return;
                    }
                } else {
                    logger.b(ConstraintTrackingLog.TAG, "No worker to delegate to.");
                    SettableFuture emptyNameFuture = constraintTrackingWorker.o;
                    Intrinsics.checkNotNullExpressionValue(emptyNameFuture, "future");
                    emptyNameFuture.set(new androidx.work.o_2());
                    return;
                }
            case 5:
                ((Job) this.target).cancel(null);
                return;
            case 6:
                ((ScheduledFuture) this.target).cancel(true);
                return;
            case 7:
                ((Completer) this.target).set(null);
                return;
            case 8:
                Dispatcher dispatcher = (Dispatcher) this.target;
                dispatcher.getClass();
                // The work itself is a DispatchTask of kind 6, posted to the dispatcher's poster
                // rather than run on the current thread.
                DispatchTask dispatchTask = new DispatchTask(dispatcher, 6);
                dispatcher.poster.post(dispatchTask);
                return;
            case 9:
                ((Session) this.target).close();
                return;
            case 10:
                TimedTask timedTask = (TimedTask) this.target;
                // expired is set before onExpired runs, so the flag is already true for anything
                // onExpired calls.
                timedTask.expired = true;
                timedTask.onExpired();
                return;
            case 11:
                ((PendingAction) this.target).perform();
                return;
            case 12:
                ((androidx.camera.core.impl.N_2) this.target).b();
                return;
            case 13:
                // A null entries map releases nothing; otherwise each entry in the map is
                // released.
                EntryMap entries = ((EntryOwner) this.target).entries;
                if (entries != null) {
                    for (Entry entry : entries.values()) {
                        entry.release();
                    }
                    return;
                }
                return;
            case 14:
                TimedOperation timedOperation = (TimedOperation) this.target;
                // Same order as kind 10: the flag first, then the callback.
                timedOperation.expired = true;
                timedOperation.onExpired();
                return;
            case 15:
                EntryMap registryEntries = ((EntryRegistry) this.target).entries;
                if (registryEntries != null) {
                    for (Entry registryEntry : registryEntries.values()) {
                        registryEntry.release();
                    }
                    return;
                }
                return;
            case 16:
                ((ResultHolder) this.target).result.notImplemented();
                return;
            case 17:
                AudioService audioService = (AudioService) this.target;
                // Nothing is posted unless y is set. Reposting under the same fixed id replaces
                // the shown notification with the one from b.
                if (audioService.y) {
                    ((NotificationManager) audioService.getSystemService(Context.NOTIFICATION_SERVICE)).notify(1124, audioService.b());
                    return;
                }
                return;
            case 18:
                TaskQueue taskQueue = (TaskQueue) this.target;
                // The head runnable is removed only after it returns, so it stays in pending while
                // it runs. The loop stops once active is non-null: for pending [A, B], if A sets
                // active, A is removed and B waits.
                while (!taskQueue.pending.isEmpty() && taskQueue.active == null) {
                    taskQueue.pending.get(0).runnable.run();
                    taskQueue.pending.remove(0);
                }
                return;
            case 19:
                ((ComponentActivity) this.target).invalidateMenu();
                return;
            case 20:
                androidx.activity.l_2 activityTask = (androidx.activity.l_2) this.target;
                // m is cleared only after the runnable returns, so a throwing runnable stays set.
                Runnable runnable = activityTask.m;
                if (runnable != null) {
                    runnable.run();
                    activityTask.m = null;
                    return;
                }
                return;
            case 21:
                androidx.activity.n_2.a((androidx.activity.n_2) this.target);
                return;
            case 22:
                OpenTask openTask = (OpenTask) this.target;
                // The camera device is opened only if the camera is still PENDING_OPEN; any other
                // state makes this a no-op.
                if (openTask.camera.state == InternalState.PENDING_OPEN) {
                    openTask.camera.tryOpenCameraDevice(false);
                    return;
                }
                return;
            case 23:
                SessionTask sessionTask = (SessionTask) this.target;
                // Likewise, the capture session is opened only while the camera is still OPENED.
                if (sessionTask.camera.state == InternalState.OPENED) {
                    sessionTask.camera.openCaptureSession();
                    return;
                }
                return;
            case 24:
                ((CompleterFuture) this.target).cancel(true);
                return;
            case 25:
                // A finishing activity is left alone. From API 28, recreate() is called directly.
                // Below that, the restart may go through ActivityRecreator's reflective members,
                // wrapped in temporary lifecycle callbacks, and falls back to a plain recreate()
                // when a needed member or value is missing or a step throws.
                Activity activity = (Activity) this.target;
                if (!activity.isFinishing()) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= Build.VERSION_CODES.P) {
                        activity.recreate();
                        return;
                    }
                    // API 26 and 27 relaunch through the activity thread instead of recreate()
                    if (!(sdkInt == Build.VERSION_CODES.O || sdkInt == Build.VERSION_CODES.O_MR1)) {
                        useRelaunch = false;
                    }
                    Method relaunchMethod = ActivityRecreator.f;
                    // On API 27 with f null this test fails and only the plain recreate below
                    // runs. On API 25 useRelaunch is false, so f is not needed and the path goes
                    // ahead if e or d is set.
                    if ((!useRelaunch || relaunchMethod != null)
                            && (ActivityRecreator.e != null || ActivityRecreator.d != null)) {
                        try {
                            Object token = ActivityRecreator.c.get(activity);
                            // A null token or activity thread leaves the try without returning, so
                            // the plain recreate below runs.
                            if (token != null) {
                                Object activityThread = ActivityRecreator.b.get(activity);
                                if (activityThread != null) {
                                    Application application = activity.getApplication();
                                    androidx.core.app.c_2 callbacks = new androidx.core.app.c_2(activity);
                                    application.registerActivityLifecycleCallbacks(callbacks);
                                    Handler handler = ActivityRecreator.g;
                                    // The callbacks are registered and PairRunnable kind 13 is
                                    // posted before the restart. The finally posts PairTask kind
                                    // 14 to the same handler even if the restart throws.
                                    handler.post(new PairRunnable(13, callbacks, token));
                                    // If the restart throws, the finally still runs, the outer
                                    // catch swallows the error, and the plain recreate below then
                                    // runs as well.
                                    try {
                                        if (useRelaunch) {
                                            relaunchMethod.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                        } else {
                                            activity.recreate();
                                        }
                                    } finally {
                                        handler.post(new PairTask(14, application, callbacks));
                                    }
                                    return;
                                }
                            }
                        } catch (Throwable ignored) {
                            // any failure falls back to a plain recreate below
                        }
                    }
                    activity.recreate();
                }
                return;
            case 26:
                ProcessLifecycleOwner processLifecycleOwner = (ProcessLifecycleOwner) this.target;
                Intrinsics.checkNotNullParameter(processLifecycleOwner, "this$0");
                // Pause is checked before stop, so one run can send both events. With m and g both
                // 0: ON_PAUSE fires, n becomes true, then ON_STOP fires and o is set. With m
                // non-zero, n already true and g at 0, only ON_STOP fires.
                if (processLifecycleOwner.m == 0) {
                    processLifecycleOwner.n = true;
                    processLifecycleOwner.q.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (processLifecycleOwner.g == 0 && processLifecycleOwner.n) {
                    processLifecycleOwner.q.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    processLifecycleOwner.o = true;
                    return;
                }
                return;
            case 27:
                DefaultAnalyticsCollector.Q((DefaultAnalyticsCollector) this.target);
                return;
            case 28:
                SsMediaSource.a((SsMediaSource) this.target);
                return;
            default:
                DefaultPreloadManager.h((DefaultPreloadManager) this.target);
                return;
        }
    }
}
