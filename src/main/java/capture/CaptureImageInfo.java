package capture;

import android.hardware.camera2.CaptureResult;

import androidx.camera.core.impl.z0_2;

/** What is known of one capture: its camera result (null when there is none), tags and timestamp. */
public final class CaptureImageInfo {
    public final CaptureResult captureResult;
    public final z0_2 tagBundle;
    public final long timestamp;

    /**
     * captureResult may be null; tags and timestamp are held as given.
     */
    public CaptureImageInfo(CaptureResult captureResult, z0_2 tagBundle, long timestamp) {
        this.captureResult = captureResult;
        this.tagBundle = tagBundle;
        this.timestamp = timestamp;
    }
}
