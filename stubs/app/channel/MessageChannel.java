// Stand-in for Flutter's BasicMessageChannel (the Flutter embedding is not served here).
package app.channel;

import app.binary.BinaryMessenger;
import app.messaging.StandardCodec;

public class MessageChannel {
    public interface Handler {
        void onMessage(Object message, Reply reply);
    }

    public interface Reply {
        void reply(Object reply);
    }

    public final BinaryMessenger messenger;
    public final String name;
    public final StandardCodec codec;

    public MessageChannel(BinaryMessenger messenger, String name, StandardCodec codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void send(Object message, Reply callback) {
        messenger.send(name, codec.encodeMessage(message), callback == null ? null : reply -> callback.reply(codec.decodeMessage(reply)));
    }

    public void setMessageHandler(Handler handler) {
        // Exceptions from the handler propagate here; Flutter's channel catches them and replies
        // null.
        messenger.setMessageHandler(name, handler == null ? null
                : (message, reply) -> handler.onMessage(codec.decodeMessage(message), response -> reply.reply(codec.encodeMessage(response))));
    }
}
