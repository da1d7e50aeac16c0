package processing;

import model.WorkSpec;

/** Runs one unit of work. */
public class WorkRunner {
    public final WorkSpec spec;

    /**
     * The spec is fixed for the runner's life.
     */
    public WorkRunner(WorkSpec spec) {
        this.spec = spec;
    }
}
