package stream;

import coroutine.ResumeHandle;

/**
 * Takes one value at a time. The handle resumes a caller that had to wait.
 */
public interface ValueCollector {
    /** Takes one value; returns the suspension marker when the caller is to wait. */
    Object emit(Object value, ResumeHandle handle);
}
