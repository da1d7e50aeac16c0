package ink;

/** A handwriting recognizer that holds native resources until it is closed. */
public interface Recognizer extends androidx.lifecycle.LifecycleObserver {
    /**
     * Call this when done, since native resources stay held until then.
     */
    void close();
}
