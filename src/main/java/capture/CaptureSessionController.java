/*
 * Tracks one capture session's state, which starts at UNINITIALIZED, next to the opener. finish
 * moves the state straight to RELEASED, whatever state it was in before.
 */
package capture;

public final class CaptureSessionController {
    public final Object lock = new Object();
    public final SessionOpener opener;
    public SessionState state = SessionState.UNINITIALIZED;

    public CaptureSessionController(SessionOpener opener) {
        this.opener = opener;
    }

    /** Ends the session for good. */
    public void finish() {
        state = SessionState.RELEASED;
    }
}
