/*
 * Gives a value of type T on each get call.
 */
package supply;

public interface ValueSupplier<T> {
    T get();
}
