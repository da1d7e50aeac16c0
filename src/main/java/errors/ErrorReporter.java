package errors;

import android.util.Log;

/** Reports failures that no caller waits for. */
public final class ErrorReporter {
    /**
     * This only logs the exception at error level and never rethrows it.
     */
    public static void report(Exception exception) {
        Log.e("ErrorReporter", "Unhandled failure", exception);
    }
}
