/*
 * Takes one channel message and answers through the given MessageReply.
 */
package messaging;

import imaging.MessageReply;

public interface ChannelMessageHandler {
    void onMessage(Object message, MessageReply reply);
}
