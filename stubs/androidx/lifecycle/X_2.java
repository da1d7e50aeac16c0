// Stand-in for an AndroidX cancellable request (renamed X_2): a scheduled call on its target.
package androidx.lifecycle;

public final class X_2 {
    /** Set once the request is cancelled. */
    public volatile boolean m;
    public final Object o;

    public X_2(Object target) {
        this.o = target;
    }
}
