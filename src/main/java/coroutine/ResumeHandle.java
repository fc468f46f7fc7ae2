package coroutine;

/** Resumes a caller that waits on a suspended call. */
public interface ResumeHandle {
}
