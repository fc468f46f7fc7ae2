/*
 * A member-less type; the tests pass an empty instance to CallbackDispatcher.
 */
package streams;

public interface SurfaceHost {
}
