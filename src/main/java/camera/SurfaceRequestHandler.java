/*
 * A callback with one method, handed each SurfaceRequest it receives.
 */
package camera;

public interface SurfaceRequestHandler {
    void onSurfaceRequested(SurfaceRequest request);
}
