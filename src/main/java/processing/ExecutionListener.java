package processing;

import model.WorkId;

/** Told when a unit of work has run, and whether it must be run again. */
public interface ExecutionListener {
    /**
     * needsReschedule is true when the work must be run again.
     */
    void onExecuted(WorkId id, boolean needsReschedule);
}
