/*
 * Groups a CameraScheduler, the CameraRegistry and an Executor in fixed fields; each CameraTask
 * keeps one of these alongside its completer.
 */
package camera;

import java.util.concurrent.Executor;

public final class CameraRuntime {
    public final CameraScheduler scheduler;
    public final CameraRegistry registry;
    public final Executor executor;

    public CameraRuntime(CameraScheduler scheduler, CameraRegistry registry, Executor executor) {
        this.scheduler = scheduler;
        this.registry = registry;
        this.executor = executor;
    }
}
