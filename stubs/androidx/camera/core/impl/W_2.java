// Stand-in for CameraX's image reader listener (renamed W_2): told when a reader has a new image.
package androidx.camera.core.impl;

public interface W_2 {
    void onImageAvailable(X_2 reader);
}
