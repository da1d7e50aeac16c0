package model;

import java.util.HashSet;
import java.util.Set;

/** A unit of background work as stored: its id and the constraints it needs. */
public class WorkSpec {
    public final String id;
    /**
     * Starts empty; callers add the constraints the work needs.
     */
    public final Set<String> constraints = new HashSet<>();

    public WorkSpec(String id) {
        this.id = id;
    }
}
