package camera;

import android.hardware.camera2.CameraDevice;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.X_2;
import androidx.media3.exoplayer.video.a_2;

/** Reopens its camera after an error, unless the request is cancelled first. */
public final class ReopenTask {
    private static final long REOPEN_DELAY_MS = 700;

    public final CameraController camera;
    public X_2 request;

    public ReopenTask(CameraController camera) {
        this.camera = camera;
    }

    /** Waits before reopening, since the camera fails again if opened at once after an error. */
    public void start() {
        // Set before the delay, so the camera reads as reopening while it waits.
        camera.state = CameraState.REOPENING;
        // A new request on each start replaces the one held here.
        request = new X_2(this);
        new Handler(Looper.getMainLooper()).postDelayed(new a_2(request, 14), REOPEN_DELAY_MS);
    }

    /** Another client took the camera: it is taken back rather than waited for. */
    public boolean canReopen() {
        // Only these two errors allow reopening; any other error code gives false.
        return camera.errorCode == CameraDevice.StateCallback.ERROR_CAMERA_IN_USE
                || camera.errorCode == CameraDevice.StateCallback.ERROR_MAX_CAMERAS_IN_USE;
    }
}
