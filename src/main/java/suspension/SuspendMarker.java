package suspension;

public final class SuspendMarker {
    /** Returned by a call that has suspended. */
    public static final Object COROUTINE_SUSPENDED = new Object();

    private SuspendMarker() {
    }
}
