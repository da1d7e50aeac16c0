/*
 * Wraps an image proxy with one of two close behaviours, fixed by the constructor used. The
 * one-argument form guards with an AtomicBoolean, so only the first close reaches the wrapped
 * proxy and concurrent or repeated calls do nothing. The holder form keeps only a weak reference
 * to its LatestImageHolder and registers a CompletionCallback, so closing the wrapper tells the
 * holder its frame is done.
 */
package app.imaging;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public final class GuardedImageProxy extends ForwardingImageProxy {
    public final int kind;
    // an AtomicBoolean for the close-once variant, a WeakReference to the holder otherwise
    public final Object guard;

    public GuardedImageProxy(ImageProxy imageProxy) {
        super(imageProxy);
        this.kind = 1;
        this.guard = new AtomicBoolean(false);
    }

    public GuardedImageProxy(ImageProxy imageProxy, LatestImageHolder latestImageHolder) {
        super(imageProxy);
        this.kind = 0;
        this.guard = new WeakReference<>(latestImageHolder);
        addOnCloseListener(new CompletionCallback(this, 0));
    }

    @Override
    public void close() {
        switch (this.kind) {
            case 1:
                if (!((AtomicBoolean) this.guard).getAndSet(true)) {
                    super.close();
                    return;
                }
                return;
            default:
                super.close();
                return;
        }
    }
}
