// Stand-in for androidx.work's CoroutineWorker: a worker whose work runs as a coroutine job.
package androidx.work;

public class CoroutineWorker {
    /** The coroutine job of the work. */
    public final Job g = new Job();
    /** The future that WorkManager watches. */
    public final Future m = new Future();

    public static final class Job {
        public boolean completed;

        /** Completes the job with the given cause, null for none. */
        public void a(Object cause) {
            completed = true;
        }
    }

    public static final class Future {
        /** The state: a futures.CancelledMarker once cancelled. */
        public volatile Object g;
    }
}
