/*
 * Hands each value and its resume handle to the downstream collector and returns that result, so a
 * suspension marker reaches the caller unchanged.
 */
package streamimpl;

import coroutine.ResumeHandle;

import stream.ValueCollector;

/** Passes each value on to the downstream collector. */
public final class ForwardingCollector implements ValueCollector {
    public final ValueCollector downstream;
    public final int kind;

    public ForwardingCollector(ValueCollector downstream, int kind) {
        this.downstream = downstream;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, ResumeHandle handle) {
        return downstream.emit(value, handle);
    }
}
