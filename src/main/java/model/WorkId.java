package model;

/** The id of a unit of work, as its listeners are told it. */
public final class WorkId {
    public final String id;

    /**
     * The id string is stored as given and fixed from then on.
     */
    public WorkId(String id) {
        this.id = id;
    }
}
