package cameracompat;

import android.hardware.camera2.CameraCaptureSession;

/** A capture session from API 28, where no handler is needed. */
public final class SessionCompatModern {
    public final CameraCaptureSession session;
    /**
     * params is kept untyped; nothing in this class reads it.
     */
    public final Object params;

    public SessionCompatModern(CameraCaptureSession session, Object params) {
        this.session = session;
        this.params = params;
    }
}
