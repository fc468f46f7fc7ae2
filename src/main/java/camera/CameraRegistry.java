package camera;

import completer.ResultCompleter;

import imaging.RegisteredCamera;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import listenable.PendingResult;

/** The registered cameras and the release of those being shut down; all guarded by lock. */
public final class CameraRegistry {
    /**
     * Guards cameras, releasing, releaseFuture and releaseCompleter. Hold it for every read and
     * write of them.
     */
    public final Object lock = new Object();
    /**
     * LinkedHashMap keeps cameras in the order they were registered.
     */
    public final Map<String, RegisteredCamera> cameras = new LinkedHashMap<>();
    public final Set<RegisteredCamera> releasing = new HashSet<>();
    /** The release in progress, null when there is none. */
    public PendingResult releaseFuture;
    public ResultCompleter releaseCompleter;
}
