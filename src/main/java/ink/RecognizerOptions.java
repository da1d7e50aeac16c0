package ink;

/** The options a recognizer was made with. */
public final class RecognizerOptions {
}
