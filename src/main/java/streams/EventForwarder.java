/*
 * Passes one event object on to its receiver.
 */
package streams;

public interface EventForwarder {
    void forward(Object event);
}
