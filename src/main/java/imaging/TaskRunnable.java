package imaging;

import availability.AvailabilityFetcher;

import camera.CameraRegistry;

import completer.ResultCompleter;

/**
 * Kind 21 completes the completer with the fetcher's current value. Kind 0 runs once a camera is
 * released: the camera leaves the registry's releasing set, and the last one to leave completes
 * the release.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Builds the kind 0 task, which takes camera out of the registry's releasing set.
     */
    public TaskRunnable(CameraRegistry registry, RegisteredCamera camera) {
        this(0, registry, camera);
    }

    public TaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            // Reads value when the task runs, not when the task was created.
            case 21:
                ((ResultCompleter) argument).set(((AvailabilityFetcher) target).value);
                return;
            // Every kind other than 21 takes this branch, not only 0.
            default: {
                CameraRegistry registry = (CameraRegistry) target;
                synchronized (registry.lock) {
                    registry.releasing.remove(argument);
                    // Only the last camera to leave completes the release. Both fields are then
                    // cleared, so no finished release stays recorded.
                    if (registry.releasing.isEmpty()) {
                        registry.releaseCompleter.complete();
                        registry.releaseCompleter = null;
                        registry.releaseFuture = null;
                    }
                }
            }
        }
    }
}
