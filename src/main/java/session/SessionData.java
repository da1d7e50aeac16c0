package session;

/** A session, by its id. */
public final class SessionData {
    public final String id;

    /**
     * The id is stored as given, and null is not rejected.
     */
    public SessionData(String id) {
        this.id = id;
    }
}
