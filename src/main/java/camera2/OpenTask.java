package camera2;

/** Posted work that opens the camera's device. */
public final class OpenTask {
    public final Camera camera;

    /**
     * Keeps only the camera; the open happens when this is run, not when it is made.
     */
    public OpenTask(Camera camera) {
        this.camera = camera;
    }
}
