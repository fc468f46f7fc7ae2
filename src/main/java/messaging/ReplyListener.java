/*
 * Receives each message that arrives for a new instance.
 */
package messaging;

public interface ReplyListener {
    void onNewInstanceMessage(Object message);
}
