package storage;

public final class StoreConfig {
    /** Events are kept for seven days. */
    public static final StoreConfig DEFAULT = new StoreConfig(7L * 24 * 60 * 60 * 1000);

    public final long cleanupAgeMs;

    public StoreConfig(long cleanupAgeMs) {
        this.cleanupAgeMs = cleanupAgeMs;
    }
}
