package flowinternal;

/**
 * NULL is compared by identity, so only this one object matches it.
 */
public final class FlowSymbols {
    /** Stands for null where a value must not be null. */
    public static final Object NULL = new Object();

    private FlowSymbols() {
    }
}
