/*
 * Hands one message string on to whoever waits for it.
 */
package results;

public interface MessageCallback {
    void deliver(String message);
}
