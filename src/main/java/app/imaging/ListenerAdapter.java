package app.imaging;

import androidx.camera.core.impl.W_2;
import androidx.camera.core.impl.X_2;

/** Kind 3 tells its listener of a new image with the reader proxy in place of the reader. */
public final class ListenerAdapter implements W_2 {
    public final int kind;
    public final ProxyAdapter proxy;
    public final W_2 listener;

    public ListenerAdapter(int kind, ProxyAdapter proxy, W_2 listener) {
        this.kind = kind;
        this.proxy = proxy;
        this.listener = listener;
    }

    @Override
    public void onImageAvailable(X_2 reader) {
        // The reader passed in is ignored; the listener always gets the proxy, whatever the kind.
        listener.onImageAvailable(proxy);
    }
}
