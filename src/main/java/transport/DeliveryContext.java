package transport;

/** Where events go: a backend, at a priority, with extras. */
public final class DeliveryContext {
    public final String backendName;
    public final int priority;
    public final String extras;

    /**
     * Built from rows in column order: backend, priority, extras. The text values may be null.
     */
    public DeliveryContext(String backendName, int priority, String extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }
}
