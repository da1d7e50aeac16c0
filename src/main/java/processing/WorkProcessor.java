package processing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Keeps the runner of each running unit of work, by work id, and tells its listeners when one has run. */
public class WorkProcessor {
    public static final String TAG = "WM-Processor";
    public final Object lock = new Object();
    public final List<ExecutionListener> listeners = new ArrayList<>();
    /** Guarded by lock. */
    public final Map<String, WorkRunner> workers = new HashMap<>();

    /**
     * Callers hold lock; the result is null when no runner has this id.
     */
    public WorkRunner getWorker(String id) {
        return workers.get(id);
    }

    /**
     * Callers hold lock; gives the removed runner, or null if there was none.
     */
    public WorkRunner removeWorker(String id) {
        return workers.remove(id);
    }
}
