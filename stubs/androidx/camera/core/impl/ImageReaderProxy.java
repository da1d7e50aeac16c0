// Stand-in for CameraX's ImageReaderProxy: a source of camera images.
package androidx.camera.core.impl;

import app.imaging.ImageProxy;

public interface ImageReaderProxy {
    ImageProxy acquireLatestImage();

    void close();
}
