/*
 * A callback with one method, handed each CameraEvent it receives.
 */
package camera;

public interface CameraEventListener {
    void onEvent(CameraEvent event);
}
