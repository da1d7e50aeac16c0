package camera2;

/** Posted work that opens a capture session on the camera. */
public final class SessionTask {
    public final Camera camera;

    public SessionTask(Camera camera) {
        // Keeps only the camera; the session opens when this is run, not when it is made.
        this.camera = camera;
    }
}
