// Stand-in for Flutter's BinaryMessenger (the Flutter engine is the host and is not served here).
package app.binary;

import app.messaging.MessageHandler;
import java.nio.ByteBuffer;

public interface BinaryMessenger {
    void send(String channel, ByteBuffer message, BinaryReply callback);

    void setMessageHandler(String channel, MessageHandler handler);
}
