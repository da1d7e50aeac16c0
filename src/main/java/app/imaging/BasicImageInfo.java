/*
 * Holds the tag bundle, timestamp, rotation and sensor-to-buffer matrix given at construction, and
 * returns the first three through the ImageInfo getters.
 */
package app.imaging;

import android.graphics.Matrix;

/** Image info of fixed values. */
public final class BasicImageInfo implements ImageInfo {
    public final androidx.camera.core.impl.z0_2 tagBundle;
    public final long timestamp;
    public final int rotationDegrees;
    public final Matrix sensorToBufferTransform;

    /**
     * All fields are final, so the values never change; the matrix is kept by reference, not
     * copied.
     */
    public BasicImageInfo(androidx.camera.core.impl.z0_2 tagBundle, long timestamp, int rotationDegrees, Matrix sensorToBufferTransform) {
        this.tagBundle = tagBundle;
        this.timestamp = timestamp;
        this.rotationDegrees = rotationDegrees;
        this.sensorToBufferTransform = sensorToBufferTransform;
    }

    @Override
    public androidx.camera.core.impl.z0_2 getTagBundle() {
        return tagBundle;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public int getRotationDegrees() {
        return rotationDegrees;
    }
}
