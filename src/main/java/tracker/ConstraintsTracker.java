package tracker;

import model.Trackers;
import model.WorkSpec;

/** Tells whether a work spec's constraints are all met, from the trackers' states. */
public final class ConstraintsTracker {
    public final Trackers trackers;

    public ConstraintsTracker(Trackers trackers) {
        this.trackers = trackers;
    }

    public boolean areAllConstraintsMet(WorkSpec workSpec) {
        for (String constraint : workSpec.constraints) {
            // A missing or false state counts as unmet; TRUE.equals accepts null.
            if (!Boolean.TRUE.equals(trackers.states.get(constraint))) {
                return false;
            }
        }
        // A spec with no constraints counts as having all of them met.
        return true;
    }
}
