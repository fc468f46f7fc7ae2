/*
 * A scheduler whose only operation is stop, with no arguments or result.
 */
package camera;

public interface CameraScheduler {
    void stop();
}
