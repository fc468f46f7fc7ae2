/*
 * Completes its PendingResult with null through complete, or with a value through set. Only the
 * first completion takes effect.
 */
package completer;

import listenable.PendingResult;

/** Completes one pending result. */
public final class ResultCompleter {
    public final PendingResult result;

    public ResultCompleter(PendingResult result) {
        this.result = result;
    }

    public void complete() {
        result.complete(null);
    }

    public void set(Object value) {
        result.complete(value);
    }
}
