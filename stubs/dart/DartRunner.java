// Stand-in for Flutter's DartExecutor (the Flutter engine is the host and is not served here): the
// messenger of a background engine and the Dart callback it was asked to run. No Dart isolate runs.
package dart;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.binary.BinaryMessenger;
import app.binary.BinaryReply;
import app.camera.media.DispatchingHelper;
import app.messaging.MessageHandler;

public class DartRunner implements BinaryMessenger {
    private final Map<String, MessageHandler> handlers = new HashMap<>();
    public DispatchingHelper callback;

    public void executeCallback(DispatchingHelper callback) {
        this.callback = callback;
    }

    /** No Dart code listens here, so a message gets the empty reply of a channel without a handler. */
    @Override
    public void send(String channel, ByteBuffer message, BinaryReply reply) {
        if (reply != null) {
            reply.reply(null);
        }
    }

    @Override
    public void setMessageHandler(String channel, MessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }
}
