/*
 * Ties a session's resource list to a close signal and to the SessionRegistry that holds it.
 */
package capture;

import cameraimpl.SessionResource;

import completer.ResultCompleter;

import java.util.List;

public final class SyncedSession {
    public final Object lock = new Object();
    /** Null once the resources are released. */
    public List<SessionResource> resources;
    /**
     * Completing this signal completes its PendingResult, so any listeners added to that result
     * then run on their executors.
     */
    public final ResultCompleter closeSignal;
    public final SessionRegistry registry;

    public SyncedSession(List<SessionResource> resources, ResultCompleter closeSignal, SessionRegistry registry) {
        this.resources = resources;
        this.closeSignal = closeSignal;
        this.registry = registry;
    }
}
