package model;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** The state of each constraint (met or not), and who is told when one changes. */
public final class Trackers {
    public final Map<String, Boolean> states = new ConcurrentHashMap<>();
    /**
     * Copy-on-write, so listeners may change this list while being notified.
     */
    public final List<Runnable> listeners = new CopyOnWriteArrayList<>();

    public void update(String constraint, boolean met) {
        states.put(constraint, met);
        // Every update notifies all listeners, even with no change of state. A null constraint
        // throws, because the map rejects null keys.
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
