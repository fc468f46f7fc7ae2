package camera;

import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

/** A request for a surface of a given resolution. */
public interface SurfaceRequest {
    /**
     * The size requested; a surface handed to provideSurface should match it.
     */
    Size getResolution();

    /** Hands over the surface; the consumer is told once the request is done with it. */
    void provideSurface(Surface surface, Executor executor, Consumer<Object> onDone);
}
