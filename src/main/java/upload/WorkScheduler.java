package upload;

import transport.DeliveryContext;

/** Schedules the upload of one delivery context. */
public interface WorkScheduler {
    /**
     * Schedules one context, with attempt and force passed as the caller gives them.
     */
    void schedule(DeliveryContext context, int attempt, boolean force);
}
