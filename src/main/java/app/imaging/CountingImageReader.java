package app.imaging;

import androidx.camera.core.impl.ImageReaderProxy;

/** A reader that counts the images it has out, so that it closes only when the last one is back. */
public final class CountingImageReader {
    public final Object lock = new Object();
    public final ImageReaderProxy reader;
    public int outstandingImages;
    public boolean closing;
    public OnCloseListener imageCloseListener;

    public CountingImageReader(ImageReaderProxy reader) {
        this.reader = reader;
    }

    public ImageProxy acquireLatestImage() {
        synchronized (lock) {
            ImageProxy image = reader.acquireLatestImage();
            if (image == null) {
                return null;
            }
            // Counted only for a real image, so safeClose waits just for images handed out.
            outstandingImages++;
            GuardedImageProxy guarded = new GuardedImageProxy(image);
            // One listener per proxy, so each close of a handed-out image is reported back to this
            // reader.
            guarded.addOnCloseListener(new CompletionCallback(this, 1));
            return guarded;
        }
    }

    /** Closes now if no image is out, else when the last one comes back. */
    public void safeClose() {
        synchronized (lock) {
            // Set even while images are out, so the close is left pending rather than dropped.
            closing = true;
            if (outstandingImages == 0) {
                close();
            }
        }
    }

    public void close() {
        // Closes the reader at once, whether or not images are still out.
        reader.close();
    }
}
