// Stand-in for Flutter's EventChannel event sink implementation (the Flutter embedding is not
// served here). It sends envelopes on the channel of the stream request handler that made it,
// while it is that handler's active sink and has not ended.
package channel;

import app.camera.media.DispatchingHelper;
import app.messaging.EventChannel;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class EventSinkImpl implements app.messaging.EventSink, app.channel.ReplyHandler {
    private final DispatchingHelper handler;
    private final AtomicBoolean hasEnded = new AtomicBoolean(false);

    public EventSinkImpl(DispatchingHelper handler) {
        this.handler = handler;
    }

    private boolean active() {
        return !hasEnded.get() && ((AtomicReference) handler.secondary).get() == this;
    }

    @Override
    public void success(Object event) {
        if (active()) {
            EventChannel channel = (EventChannel) handler.tertiary;
            channel.messenger.send(channel.name, channel.codec.encodeSuccessEnvelope(event), null);
        }
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        if (active()) {
            EventChannel channel = (EventChannel) handler.tertiary;
            channel.messenger.send(channel.name, channel.codec.encodeErrorEnvelope(errorCode, errorMessage, errorDetails), null);
        }
    }

    @Override
    public void endOfStream() {
        // Flutter sets hasEnded even for an inactive sink; this stub sets it only while active.
        if (active() && !hasEnded.getAndSet(true)) {
            EventChannel channel = (EventChannel) handler.tertiary;
            channel.messenger.send(channel.name, null, null);
        }
    }
}
