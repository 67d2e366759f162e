package app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.binary.BinaryMessenger;
import app.binary.BinaryReply;
import app.messaging.MessageHandler;
import app.messaging.MethodCall;
import app.messaging.MethodCodec;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The engine's side of the channels in tests: Dart's calls in, the plugins' sends recorded. */
public final class TestMessenger implements BinaryMessenger, support.Messenger, messaging.Messenger {
    /**
     * One handler per channel; registering again replaces the earlier one.
     */
    public final Map<String, MessageHandler> handlers = new HashMap<>();
    /**
     * What the plugins sent, decoded, in order. A null message is recorded as null and error
     * envelopes as ErrorEnvelope objects.
     */
    public final List<Object> sent = new ArrayList<>();

    /**
     * Only records the message; the callback is never invoked.
     */
    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        // A method call starts with its name (a string, type 7); an event envelope with 0 or 1.
        sent.add(message == null ? null
                : message.get(0) == 7 ? MethodCodec.INSTANCE.decodeMethodCall(message) : decodeOrError(message));
    }

    @Override
    public void setMessageHandler(String channel, MessageHandler handler) {
        handlers.put(channel, handler);
    }

    /** Sends a call as Dart does, runs the main looper until the reply comes and decodes it. */
    public Object call(String channel, String method, Object arguments) throws InterruptedException {
        // Single-element arrays let the reply lambda write back into this method.
        Object[] reply = new Object[1];
        boolean[] replied = new boolean[1];
        // Throws NullPointerException if nothing is registered on the channel.
        handlers.get(channel).onMethodCall(MethodCodec.INSTANCE.encodeMethodCall(new MethodCall(method, arguments)), envelope -> {
            // A null envelope means the handler had no such method. It is reported as the string
            // "notImplemented".
            reply[0] = envelope == null ? "notImplemented" : decodeOrError(envelope);
            replied[0] = true;
        });
        // At most 2000 rounds of 5 ms, about 10 seconds, for handlers that reply from the main
        // looper.
        for (int i = 0; i < 2000 && !replied[0]; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        if (!replied[0]) {
            throw new AssertionError("no reply to " + method);
        }
        return reply[0];
    }

    /** A success envelope's value, or the error envelope itself. */
    public static Object decodeOrError(ByteBuffer envelope) {
        try {
            return MethodCodec.INSTANCE.decodeEnvelope(envelope);
        } catch (MethodCodec.ErrorEnvelope e) {
            // Returned rather than thrown, so tests can compare the error's fields.
            return e;
        }
    }
}
