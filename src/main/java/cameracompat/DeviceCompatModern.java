package cameracompat;

import android.hardware.camera2.CameraDevice;

/** A camera device from API 28, where no handler is needed. */
public final class DeviceCompatModern {
    public final CameraDevice device;
    /**
     * params is kept untyped; nothing in this class reads it.
     */
    public final Object params;

    public DeviceCompatModern(CameraDevice device, Object params) {
        this.device = device;
        this.params = params;
    }
}
