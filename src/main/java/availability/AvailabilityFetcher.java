package availability;

import java.util.concurrent.Executor;

/** Fetches the camera availability on its executor. */
public final class AvailabilityFetcher {
    public final Executor executor;
    /** The current availability. */
    public volatile Object value;

    /**
     * value is volatile, so a task on the executor sees the latest write without a lock.
     */
    public AvailabilityFetcher(Executor executor, Object value) {
        this.executor = executor;
        this.value = value;
    }
}
