package stream;

import coroutine.ResumeHandle;

/**
 * The handle resumes a caller that had to wait.
 */
public interface ValueStream {
    /** Sends every value to the collector; returns the suspension marker when the caller is to wait. */
    Object collect(ValueCollector collector, ResumeHandle handle);
}
