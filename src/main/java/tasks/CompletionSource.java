/*
 * Owns a PendingResult; setResult completes it with the given value.
 */
package tasks;

import listenable.PendingResult;

/** Completes its task. */
public final class CompletionSource {
    public final PendingResult task = new PendingResult();

    public void setResult(Object value) {
        task.complete(value);
    }
}
