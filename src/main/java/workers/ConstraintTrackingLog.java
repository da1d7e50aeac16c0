package workers;

/** The log tag of the constraint-tracking worker. */
public final class ConstraintTrackingLog {
    /**
     * Eighteen characters, under the 23-character limit that older Android versions enforce for
     * log tags.
     */
    public static final String TAG = "ConstraintTracking";
}
