/*
 * Static precondition helpers that throw at once: checkState throws IllegalStateException on
 * false, and notNull throws NullPointerException on null.
 */
package checks;

public final class Checks {
    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * The message comes second here but first in checkState. The value comes back unchanged, so
     * the call can be used inline.
     */
    public static <T> T notNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    private Checks() {
    }
}
