// Stand-in for CameraX's camera: its device and capture session are not opened here, only their states set.
package camera2;

/** A camera: its device opens first, then a capture session on it. */
public final class Camera {
    public volatile InternalState state = InternalState.CLOSED;
    public boolean sessionOpen;

    public void tryOpenCameraDevice(boolean fromReopen) {
        state = InternalState.OPENED;
    }

    public void openCaptureSession() {
        sessionOpen = true;
    }
}
