// Stand-in for AndroidX's Lifecycle.Event (renamed n_2): the events that take a lifecycle down, with the state each leads to.
package androidx.lifecycle;

public enum n_2 {
    ON_PAUSE(Lifecycle.State.STARTED),
    ON_STOP(Lifecycle.State.CREATED);

    public final Lifecycle.State state;

    n_2(Lifecycle.State state) {
        this.state = state;
    }
}
