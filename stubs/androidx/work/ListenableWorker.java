// Stand-in for androidx.work's ListenableWorker: a unit of background work, started by startWork.
package androidx.work;

import android.content.Context;

import concurrent.ListenableFuture;

import java.util.UUID;
import java.util.concurrent.Executor;

public abstract class ListenableWorker {
    private final Context context;
    private final WorkerParameters params;

    /**
     * WorkManager's constructor throws IllegalArgumentException on a null argument. Here a null
     * context gives a NullPointerException, and null parameters pass.
     */
    public ListenableWorker(Context context, WorkerParameters params) {
        this.context = context.getApplicationContext();
        this.params = params;
    }

    public Context getApplicationContext() {
        return context;
    }

    public UUID getId() {
        return params.id;
    }

    public Data getInputData() {
        return params.inputData;
    }

    public Executor getBackgroundExecutor() {
        return params.backgroundExecutor;
    }

    public WorkerFactory getWorkerFactory() {
        return params.workerFactory;
    }

    public abstract ListenableFuture startWork();
}
