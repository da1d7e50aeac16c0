package client;

/** The app that calls the recognizer, by its identifier. */
public final class ClientInfo {
    public final String identifier;

    /**
     * Stored as given; a null or empty identifier is not refused here.
     */
    public ClientInfo(String identifier) {
        this.identifier = identifier;
    }
}
