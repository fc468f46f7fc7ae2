package cameracompat;

import android.hardware.camera2.CameraDevice;

/** A camera device before API 28, with the handler its callbacks go through. */
public final class DeviceCompatLegacy {
    public final CameraDevice device;
    /**
     * Kept with the device because camera calls before API 28 take a handler for their callbacks.
     */
    public final DeviceHandlerWrapper handler;

    public DeviceCompatLegacy(CameraDevice device, DeviceHandlerWrapper handler) {
        this.device = device;
        this.handler = handler;
    }
}
