package session;

/** An entry of a session, released when its owner lets go of it. */
public class Entry {
    public boolean released;

    /**
     * Only sets the flag, so a second release changes nothing.
     */
    public void release() {
        released = true;
    }
}
