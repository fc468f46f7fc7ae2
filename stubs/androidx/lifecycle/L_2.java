// Stand-in for an AndroidX Lifecycle class under its minified name: it holds two values and
// collects the first, a value stream, into a collector.
package androidx.lifecycle;

import coroutine.ResumeHandle;

import stream.ValueCollector;
import stream.ValueStream;

public class L_2 {
    public final Object a;
    public final Object b;

    public L_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }

    public Object v(ValueCollector collector, ResumeHandle handle) {
        return ((ValueStream) a).collect(collector, handle);
    }
}
