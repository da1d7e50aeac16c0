package checks;

/** Checks of a caller's state. */
public final class Preconditions {
    /**
     * Message comes first; it is built even when the check passes.
     */
    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
