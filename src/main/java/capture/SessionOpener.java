package capture;

/** Opens a capture session; an open that has not finished can be cancelled. */
public interface SessionOpener {
    /**
     * Only an unfinished open can be cancelled. Cancelling an open that has finished falls outside
     * this contract.
     */
    void cancel();
}
