package constraints;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import coroutines.CoroutineDispatcher;
import coroutines.Job;
import model.WorkSpec;
import tracker.ConstraintsTracker;

/** Watches a work spec's constraints for a worker. */
public final class WorkConstraints {
    /** Tells the worker, on the dispatcher, whether the constraints are met each time a tracker changes, until the job is cancelled. */
    public static Job listen(ConstraintsTracker tracker, WorkSpec workSpec, CoroutineDispatcher dispatcher, ConstraintTrackingWorker worker) {
        // Constraints are read on the dispatcher's executor, not on the thread where the tracker
        // changed.
        Runnable watcher = () -> dispatcher.dispatch(() -> worker.onConstraintsChanged(tracker.areAllConstraintsMet(workSpec)));
        tracker.trackers.listeners.add(watcher);
        // Cancelling removes this same watcher, but a check already dispatched may still reach the
        // worker.
        return new Job(() -> tracker.trackers.listeners.remove(watcher));
    }
}
