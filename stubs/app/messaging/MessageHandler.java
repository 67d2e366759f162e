// Stand-in for Flutter's BinaryMessenger.BinaryMessageHandler (the Flutter engine is not served here).
package app.messaging;

import app.binary.BinaryReply;
import java.nio.ByteBuffer;

public interface MessageHandler {
    void onMethodCall(ByteBuffer message, BinaryReply reply);
}
