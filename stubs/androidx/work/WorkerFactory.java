// Stand-in for androidx.work's WorkerFactory: makes a worker from its class name.
package androidx.work;

import android.content.Context;

public class WorkerFactory {
    /** The named worker, or null when it can't be made. */
    public ListenableWorker a(Context context, String className, WorkerParameters params) {
        try {
            return Class.forName(className).asSubclass(ListenableWorker.class)
                    .getConstructor(Context.class, WorkerParameters.class).newInstance(context, params);
        } catch (ReflectiveOperationException | ClassCastException e) {
            t_2.d().b("WorkerFactory", "Could not instantiate " + className);
            return null;
        }
    }
}
