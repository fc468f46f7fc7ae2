package widget;

/** A record of values kept in the order they were given. */
public final class ValueRecord {
    public final Object[] values;

    /**
     * Keeps the array itself. Passing an array rather than separate values shares it.
     */
    public ValueRecord(Object... values) {
        this.values = values;
    }
}
