package logging.encoders;

import java.util.concurrent.Executor;

public final class DirectExecutors {
    /**
     * Runs each task inline, so an exception from a task reaches the caller of execute.
     */
    private static final Executor DIRECT = Runnable::run;

    /** An executor that runs each task on the calling thread. */
    public static Executor get() {
        return DIRECT;
    }

    private DirectExecutors() {
    }
}
