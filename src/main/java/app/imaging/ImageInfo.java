/*
 * Read-only metadata for one frame: tag bundle, timestamp and rotation degrees.
 */
package app.imaging;

public interface ImageInfo {
    androidx.camera.core.impl.z0_2 getTagBundle();

    long getTimestamp();

    int getRotationDegrees();
}
