/*
 * Maps one input to a PendingResult that the caller waits on.
 */
package futures;

import listenable.PendingResult;

public interface AsyncTransform {
    PendingResult apply(Object input);
}
