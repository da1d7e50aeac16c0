// Stand-in for CameraX's camera controller: no camera device is opened here, only its state set and logged.
package camera;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** Opens, closes and reopens one camera, and keeps its state. */
public final class CameraController {
    private static final String[] ERROR_NAMES = {"ERROR_NONE", "ERROR_CAMERA_IN_USE", "ERROR_MAX_CAMERAS_IN_USE",
            "ERROR_CAMERA_DISABLED", "ERROR_CAMERA_DEVICE", "ERROR_CAMERA_SERVICE"};

    public CameraState state = CameraState.INITIALIZED;
    /** The last CameraDevice.StateCallback error, 0 for none. */
    public int errorCode;
    /** False while the camera is not free to open. */
    public boolean available = true;
    public boolean configAndCloseRequested;
    public boolean configAndCloseRunning;
    public final List<Object> useCases = new ArrayList<>();
    public final ReopenTask errorRecovery = new ReopenTask(this);

    public static String errorName(int errorCode) {
        return errorCode >= 0 && errorCode < ERROR_NAMES.length ? ERROR_NAMES[errorCode] : "UNKNOWN ERROR";
    }

    public void debugLog(String message, Throwable error) {
        Log.d("CameraController", message, error);
    }

    public void finishClose() {
        state = state == CameraState.RELEASING ? CameraState.RELEASED : CameraState.INITIALIZED;
    }

    public void openCamera(boolean scheduled) {
        debugLog("Opening the camera" + (scheduled ? " after an error" : ""), null);
        state = available ? CameraState.OPENING : CameraState.PENDING_OPEN;
    }

    /** Opens the camera even though it is not free, to take it back from another client. */
    public void reopenCamera(boolean scheduled) {
        debugLog("Forcing the camera open" + (scheduled ? " after an error" : ""), null);
        state = CameraState.OPENING;
    }
}
