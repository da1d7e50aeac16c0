package model;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The stored work specs, by id. */
public final class WorkSpecDao {
    public final Map<String, WorkSpec> specs = new ConcurrentHashMap<>();

    /**
     * Gives null for an unknown id, and a null id throws instead.
     */
    public WorkSpec getWorkSpec(String id) {
        return specs.get(id);
    }
}
