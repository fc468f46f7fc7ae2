package camera;

public interface SurfaceRequestHandler {
    void onSurfaceRequested(Visibility request);
}
