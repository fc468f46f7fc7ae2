package completer;

/**
 * FutureAdapters ignores the returned label; the outcome arrives through the completer.
 */
public interface ResultResolver {
    /** Starts the operation that completes the completer; returns a label for it. */
    Object startOperation(ResultCompleter completer);
}
