package capture;

/** The states of a capture session, in order; a failed open finishes it from OPENING to CLOSING. */
public enum SessionState {
    /**
     * Listed in lifecycle order, ending at RELEASED, which is always last.
     */
    UNINITIALIZED,
    INITIALIZED,
    GETTING_SURFACE,
    QUEUED,
    OPENING,
    OPENED,
    CLOSING,
    RELEASED
}
