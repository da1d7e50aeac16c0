package requests;

/** A request and the state it has reached. */
public class Request {
    /**
     * Volatile so a state set on one thread is seen by readers on other threads.
     */
    public volatile RequestState state;
}
