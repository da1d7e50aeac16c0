package session;

/** A session, closed once it is no longer used. */
public class Session {
    public boolean closed;

    /**
     * Only sets the flag, so closing twice leaves the same state.
     */
    public void close() {
        closed = true;
    }
}
