// Stand-in for AndroidX's ProcessLifecycleOwner: the lifecycle of the whole app.
package androidx.lifecycle;

public final class ProcessLifecycleOwner {
    /** Started activities. */
    public int g;
    /** Resumed activities. */
    public int m;
    /** Whether ON_PAUSE, then ON_STOP, was sent. */
    public boolean n;
    public boolean o;
    public final LifecycleRegistry q = new LifecycleRegistry();
}
