package flow;

import flowinternal.FlowSymbols;

import java.util.concurrent.atomic.AtomicReference;

/** A value that is changed by compare-and-set; null is stored as FlowSymbols.NULL. */
public final class MutableState {
    private final AtomicReference<Object> value;

    public MutableState(Object initial) {
        value = new AtomicReference<>(initial == null ? FlowSymbols.NULL : initial);
    }

    /**
     * Turns the stored NULL marker back into null for callers.
     */
    public Object current() {
        Object current = value.get();
        return current == FlowSymbols.NULL ? null : current;
    }

    /** Both values as stored, with null as FlowSymbols.NULL. */
    public boolean compareAndSet(Object expected, Object update) {
        return value.compareAndSet(expected, update);
    }
}
