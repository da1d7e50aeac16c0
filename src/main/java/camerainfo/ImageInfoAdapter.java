package camerainfo;

import androidx.camera.core.impl.z0_2;

import app.imaging.ImageInfo;
import capture.CaptureImageInfo;

/** The image info of a capture. */
public final class ImageInfoAdapter implements ImageInfo {
    public final CaptureImageInfo capture;

    public ImageInfoAdapter(CaptureImageInfo capture) {
        this.capture = capture;
    }

    @Override
    public z0_2 getTagBundle() {
        // Tags and timestamp come straight from the capture, read on each call.
        return capture.tagBundle;
    }

    @Override
    public long getTimestamp() {
        return capture.timestamp;
    }

    // A capture result carries no rotation.
    @Override
    public int getRotationDegrees() {
        return 0;
    }
}
