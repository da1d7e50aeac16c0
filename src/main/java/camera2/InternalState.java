package camera2;

/** The states of a camera. */
public enum InternalState {
    CLOSED,
    /**
     * The state between asking for the camera and having it open.
     */
    PENDING_OPEN,
    OPENED
}
