package listenable;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/** A result that completes later, with listeners run once it has. */
public class PendingResult extends CompletableFuture<Object> {
    /** Runs the listener on the executor once this completes, at once if it already has. */
    public void addListener(Runnable listener, Executor executor) {
        // Also runs on failure or cancellation, and the listener cannot tell which happened.
        whenComplete((value, error) -> executor.execute(listener));
    }
}
