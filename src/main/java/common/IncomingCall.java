package common;

/** A method call that arrived on a channel. */
public final class IncomingCall {
    /**
     * Holds only the method name; no arguments travel with it.
     */
    public final String method;

    public IncomingCall(String method) {
        this.method = method;
    }
}
