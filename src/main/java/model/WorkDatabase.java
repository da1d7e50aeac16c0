package model;

/** The work manager's store. */
public final class WorkDatabase {
    private final WorkSpecDao workSpecs = new WorkSpecDao();

    /**
     * Always returns the same dao, so every caller shares one spec map.
     */
    public WorkSpecDao workSpecDao() {
        return workSpecs;
    }
}
