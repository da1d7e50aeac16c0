package common;

/** Argument checks that fail with the caller's message. */
public final class Checks {
    /**
     * Any non-null value passes; null throws with the caller's message.
     */
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
