package checks;

/** Checks of an object's state before it acts: the same check as Preconditions.checkState. */
public final class StateChecks {
    public static void check(String message, boolean expression) {
        // Failure throws IllegalStateException carrying the message.
        Preconditions.checkState(message, expression);
    }
}
