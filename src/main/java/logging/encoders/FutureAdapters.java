package logging.encoders;

import completer.ResultCompleter;
import completer.ResultResolver;

import listenable.PendingResult;

public final class FutureAdapters {
    /** Returns a new pending result, whose completer the resolver is given. */
    public static PendingResult getFuture(ResultResolver resolver) {
        PendingResult result = new PendingResult();
        // The operation starts before returning, so the result may already be complete when the
        // caller gets it.
        resolver.startOperation(new ResultCompleter(result));
        return result;
    }

    private FutureAdapters() {
    }
}
