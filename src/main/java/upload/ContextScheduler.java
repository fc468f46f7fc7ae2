package upload;

import eventstore.EventStorage;

/** Hands the stored delivery contexts to the work scheduler. */
public final class ContextScheduler {
    public final EventStorage eventStore;
    public final WorkScheduler workScheduler;

    /**
     * Holds both ends: the store that contexts are read from and the scheduler they go to.
     */
    public ContextScheduler(EventStorage eventStore, WorkScheduler workScheduler) {
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
    }
}
