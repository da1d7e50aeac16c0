package ids;

import model.WorkId;
import model.WorkSpec;

/** Gives the id of a stored unit of work. */
public final class WorkIds {
    /**
     * Only the spec's id is carried over; its constraints are not part of a WorkId.
     */
    public static WorkId idOf(WorkSpec spec) {
        return new WorkId(spec.id);
    }
}
