package metrics;

/** A metric about the user. */
public final class UserPayload {
    public final String userId;

    /**
     * The user id is stored as given and fixed from then on.
     */
    public UserPayload(String userId) {
        this.userId = userId;
    }
}
