// Stand-in for AndroidX's LifecycleRegistry: a lifecycle's state, moved by its events.
package androidx.lifecycle;

public final class LifecycleRegistry {
    /**
     * Starts at RESUMED, unlike AndroidX, where a new registry starts INITIALIZED.
     */
    public Lifecycle.State state = Lifecycle.State.RESUMED;

    public void handleLifecycleEvent(Lifecycle.Event event) {
        state = event.getTargetState();
    }
}
