package checks;

/** Checks of an object's state before it acts. */
public final class StateChecks {
    public static void check(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
