package camera;

/** The states of a camera, from released to configured. */
public enum CameraState {
    /**
     * Ordered from released to configured; putting states in between shifts every ordinal.
     */
    RELEASED, RELEASING, INITIALIZED, PENDING_OPEN, CLOSING, REOPENING_QUIRK, REOPENING, OPENING, OPENED, CONFIGURED
}
