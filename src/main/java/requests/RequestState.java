package requests;

/** A state that a request reaches. */
public final class RequestState {
    public final String name;

    /**
     * Equality is by identity, so two states with the same name are still different objects.
     */
    public RequestState(String name) {
        this.name = name;
    }
}
