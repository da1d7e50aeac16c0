package futures;

/** The state that a future holds once it is cancelled. */
public final class CancelledMarker {
}
