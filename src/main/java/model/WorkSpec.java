package model;

/** A unit of background work as stored: its id. */
public class WorkSpec {
    public final String id;

    public WorkSpec(String id) {
        this.id = id;
    }
}
