package camera;

import android.hardware.camera2.CameraCaptureSession;

/** Hands a capture session's state callbacks on to its delegate. */
public final class CaptureStateForwarder {
    public final CameraCaptureSession.StateCallback delegate;

    /**
     * The delegate is stored as given; null is not checked here.
     */
    public CaptureStateForwarder(CameraCaptureSession.StateCallback delegate) {
        this.delegate = delegate;
    }
}
