package capture;

import java.util.LinkedHashSet;
import java.util.Set;

/** The open capture sessions, and those that are closing. */
public final class SessionRegistry {
    public final Object lock = new Object();
    public final Set<SyncedSession> sessions = new LinkedHashSet<>();
    public final Set<SyncedSession> closing = new LinkedHashSet<>();

    /**
     * A closed session leaves closing but stays in sessions.
     */
    public void onClosed(SyncedSession session) {
        synchronized (lock) {
            closing.remove(session);
        }
    }
}
