/*
 * Saves the completer handed to startOperation in registry.releaseCompleter while holding
 * registry.lock, replacing any earlier one, and returns a fixed text label naming the operation.
 */
package support;

import camera.CameraRegistry;

import completer.ResultCompleter;
import completer.ResultResolver;

/** Kind 1: keeps the completer of a release on the camera registry. */
public final class ReleaseResolver implements ResultResolver {
    public final int kind;
    public final CameraRegistry registry;

    public ReleaseResolver(int kind, CameraRegistry registry) {
        this.kind = kind;
        this.registry = registry;
    }

    @Override
    public Object startOperation(ResultCompleter completer) {
        synchronized (registry.lock) {
            registry.releaseCompleter = completer;
        }
        return "CameraRepository-deinit";
    }
}
