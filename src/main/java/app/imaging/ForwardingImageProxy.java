/*
 * Forwards format, size, info, image and planes to a wrapped image proxy. On close it closes the
 * wrapped image, then calls each close listener with this proxy. Subclasses override getters to
 * report other values.
 */
package app.imaging;

import android.media.Image;

import java.util.ArrayList;
import java.util.List;

/** An image proxy that forwards to another and tells its listeners when it closes. */
public class ForwardingImageProxy implements ImageProxy, CloseableResource {
    public final ImageProxy image;
    private final List<OnCloseListener> listeners = new ArrayList<>();

    public ForwardingImageProxy(ImageProxy image) {
        this.image = image;
    }

    public synchronized void addOnCloseListener(OnCloseListener listener) {
        listeners.add(listener);
    }

    @Override
    public void close() {
        image.close();
        List<OnCloseListener> toTell;
        synchronized (this) {
            // Listeners are copied under the lock and called outside it, so a listener that adds
            // another does not disturb the loop.
            toTell = new ArrayList<>(listeners);
        }
        try {
            for (OnCloseListener listener : toTell) {
                listener.onClose(this);
            }
        } catch (Exception e) {
            // A throwing listener stops the rest, and its error is rethrown unchecked, since close
            // declares none.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public int getFormat() {
        return image.getFormat();
    }

    @Override
    public int getHeight() {
        return image.getHeight();
    }

    @Override
    public int getWidth() {
        return image.getWidth();
    }

    @Override
    public ImageInfo getImageInfo() {
        return image.getImageInfo();
    }

    @Override
    public Image getImage() {
        return image.getImage();
    }

    @Override
    public ProxyAdapter[] getPlanes() {
        return image.getPlanes();
    }
}
