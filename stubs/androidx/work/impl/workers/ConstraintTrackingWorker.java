// Stand-in for androidx.work's ConstraintTrackingWorker: runs the worker named in its input while its constraints hold.
package androidx.work.impl.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.imaging.SwitchRunnable;
import concurrent.ListenableFuture;
import workfutures.SettableFuture;

public class ConstraintTrackingWorker extends ListenableWorker {
    public final WorkerParameters g;
    public final Object m = new Object();
    /** Set once the constraints have become unmet. */
    public volatile boolean n;
    public final SettableFuture o = new SettableFuture();
    /** The delegate. */
    public ListenableWorker p;

    public ConstraintTrackingWorker(Context context, WorkerParameters params) {
        super(context, params);
        this.g = params;
    }

    @Override
    public ListenableFuture startWork() {
        getBackgroundExecutor().execute(new SwitchRunnable(this, 4));
        return o;
    }

    public void onConstraintsChanged(boolean met) {
        if (!met) {
            synchronized (m) {
                n = true;
            }
        }
    }
}
