package capture;

import completer.ResultCompleter;

/** Completes a capture request once it finishes. */
public final class CompletionListener {
    /**
     * Public and mutable, so the completer can be set after construction.
     */
    public ResultCompleter completer;
}
