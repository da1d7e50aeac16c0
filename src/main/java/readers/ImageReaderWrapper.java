/*
 * Implements X_2 by delegating to one android.media.ImageReader, wrapping each acquired Image in
 * an ImageWrapper. Acquiring and closing share a lock so they do not overlap; size, format,
 * surface and listener calls go straight to the reader without it.
 */
package readers;

import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import androidx.camera.core.impl.W_2;
import androidx.camera.core.impl.X_2;

import app.imaging.ImageAvailableDispatcher;
import app.imaging.ImageProxy;
import app.imaging.ImageWrapper;

import java.util.concurrent.Executor;

/** The app's image reader proxy over an android.media.ImageReader. */
public final class ImageReaderWrapper implements X_2 {
    public final Object lock = new Object();
    public boolean closed;
    public final ImageReader reader;

    public ImageReaderWrapper(ImageReader reader) {
        this.reader = reader;
    }

    /**
     * Null stays null, for when the reader has no image to give.
     */
    private static ImageProxy wrap(Image image) {
        return image == null ? null : new ImageWrapper(image);
    }

    @Override
    public ImageProxy acquireLatestImage() {
        synchronized (lock) {
            return wrap(reader.acquireLatestImage());
        }
    }

    @Override
    public ImageProxy l() {
        synchronized (lock) {
            // l() takes the next queued image rather than the latest one.
            return wrap(reader.acquireNextImage());
        }
    }

    @Override
    public void close() {
        synchronized (lock) {
            closed = true;
            reader.close();
        }
    }

    @Override
    public Surface getSurface() {
        return reader.getSurface();
    }

    @Override
    public int getWidth() {
        return reader.getWidth();
    }

    @Override
    public int getHeight() {
        return reader.getHeight();
    }

    @Override
    public int j() {
        return reader.getImageFormat();
    }

    @Override
    public int b() {
        return reader.getMaxImages();
    }

    @Override
    public void m(W_2 listener, Executor executor) {
        // Each call replaces the reader's earlier listener; callbacks are raised on the main
        // thread's looper and go to an ImageAvailableDispatcher holding this wrapper, the executor
        // and the listener.
        reader.setOnImageAvailableListener(new ImageAvailableDispatcher(this, executor, listener), new Handler(Looper.getMainLooper()));
    }

    @Override
    public void f() {
        // Passing nulls detaches the listener that m set.
        reader.setOnImageAvailableListener(null, null);
    }
}
