/*
 * A callback with one method, which takes one reply object.
 */
package imaging;

public interface MessageReply {
    void reply(Object reply);
}
