// Stand-in for CameraX's full image reader proxy interface (renamed X_2).
package androidx.camera.core.impl;

import android.view.Surface;

import app.imaging.ImageProxy;

import java.util.concurrent.Executor;

public interface X_2 extends ImageReaderProxy {
    /** Acquires the next image. */
    ImageProxy l();

    Surface getSurface();

    int getWidth();

    int getHeight();

    /** The image format. */
    int j();

    /** The most images that may be out at once. */
    int b();

    /** Sets the listener told of each new image, on its executor. */
    void m(W_2 listener, Executor executor);

    /** Clears the listener. */
    void f();
}
