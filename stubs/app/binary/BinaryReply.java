// Stand-in for Flutter's BinaryMessenger.BinaryReply (the Flutter engine is not served here).
package app.binary;

import java.nio.ByteBuffer;

public interface BinaryReply {
    void reply(ByteBuffer reply);
}
