// Stand-in for Flutter's EventChannel (the Flutter embedding is not served here). Incoming
// listen/cancel calls go to the embedding's stream request handler, DispatchingHelper kind 20.
package app.messaging;

import app.binary.BinaryMessenger;
import app.camera.media.DispatchingHelper;

public class EventChannel {
    public final BinaryMessenger messenger;
    public final String name;
    public final MethodCodec codec;

    public EventChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
        this.codec = MethodCodec.INSTANCE;
    }

    public void setStreamHandler(StreamHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : new DispatchingHelper(this, handler));
    }
}
