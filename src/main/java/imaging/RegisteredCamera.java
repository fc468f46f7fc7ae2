/*
 * A camera that can be released; release returns a PendingResult to wait on.
 */
package imaging;

import listenable.PendingResult;

public interface RegisteredCamera {
    PendingResult release();
}
