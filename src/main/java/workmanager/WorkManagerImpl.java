package workmanager;

import android.content.Context;

import model.Trackers;
import model.WorkDatabase;
import model.WorkManagerTaskExecutor;

/** The app's one work manager: its work spec store, constraint trackers and task executor. */
public final class WorkManagerImpl {
    private static WorkManagerImpl instance;

    public final WorkDatabase workDatabase = new WorkDatabase();
    public final Trackers trackers = new Trackers();
    public final WorkManagerTaskExecutor workTaskExecutor = new WorkManagerTaskExecutor();

    /**
     * Synchronized so that concurrent first calls build only one instance; the context is neither
     * used nor kept.
     */
    public static synchronized WorkManagerImpl getInstance(Context context) {
        if (instance == null) {
            instance = new WorkManagerImpl();
        }
        return instance;
    }
}
