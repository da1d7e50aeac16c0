package cameraaccess;

import android.hardware.camera2.CameraManager;

/** Holds the camera availability callback that hears of access priority changes. */
public final class AccessCallbackHolder {
    public final CameraManager.AvailabilityCallback callback;

    /**
     * Only holds the callback; making the holder does not register it with the manager.
     */
    public AccessCallbackHolder(CameraManager.AvailabilityCallback callback) {
        this.callback = callback;
    }
}
