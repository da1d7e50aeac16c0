/*
 * Relays an image-close event to the object that kind selects. Kind 0 reaches a LatestImageHolder
 * through a GuardedImageProxy's weak reference and posts SwitchRunnable kind 0 to the holder's
 * executor. Any other kind lowers a CountingImageReader's count of open images and passes the
 * event on to that reader's own listener.
 */
package app.imaging;

import java.lang.ref.WeakReference;

public final class CompletionCallback implements OnCloseListener {
    public final int kind;
    public final Object target;

    public CompletionCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // camera.OnCloseListener
    public final void onClose(ForwardingImageProxy proxy) throws Exception {
        switch (this.kind) {
            case 0:
                // If the holder has been garbage collected, the weak reference yields null and the
                // close is ignored.
                LatestImageHolder latestImageHolder = (LatestImageHolder) ((WeakReference) ((GuardedImageProxy) this.target).guard).get();
                if (latestImageHolder != null) {
                    latestImageHolder.executor.execute(new SwitchRunnable(latestImageHolder, 0));
                    return;
                }
                return;
            default:
                CountingImageReader countingImageReader = (CountingImageReader) this.target;
                OnCloseListener listener;
                // The decrement, the deferred close and the listener read all happen under the
                // reader's lock, and the listener is then called outside it. Example: with closing
                // set and a count of 1, the count drops to 0 and the reader is closed.
                synchronized (countingImageReader.lock) {
                    countingImageReader.outstandingImages = countingImageReader.outstandingImages - 1;
                    if (countingImageReader.closing && countingImageReader.outstandingImages == 0) {
                        countingImageReader.close();
                    }
                    listener = countingImageReader.imageCloseListener;
                }
                if (listener != null) {
                    listener.onClose(proxy);
                    return;
                }
                return;
        }
    }
}
