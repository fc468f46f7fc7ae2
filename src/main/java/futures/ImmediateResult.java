/*
 * Holds one shared PendingResult, which the static initializer completes with null before any code
 * can read it.
 */
package futures;

import listenable.PendingResult;

public final class ImmediateResult {
    /** Already completed, with no value. */
    public static final PendingResult EMPTY = new PendingResult();

    static {
        EMPTY.complete(null);
    }

    private ImmediateResult() {
    }
}
