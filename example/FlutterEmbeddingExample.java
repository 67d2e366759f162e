/*
 * Drives three embedding pieces through a messenger that keeps the registered handlers and prints
 * every outgoing message. It installs stream handlers on two event channels, sends encoded listen
 * and cancel calls as Dart would, and decodes each reply envelope. One handler throws from
 * onListen, so the printed reply shows what the channel returns when listening fails. It then
 * passes two accessibility actions to a FlutterJNI and prints the actions the engine recorded.
 * Last, it feeds a dead acute accent followed by a letter to the combiner, once with a letter that
 * can take the accent and once with one that cannot.
 */
import android.view.KeyCharacterMap;
import app.binary.BinaryMessenger;
import app.binary.BinaryReply;
import app.camera.media.DispatchingHelper;
import app.imageloader.TextureHolder;
import app.messaging.EventChannel;
import app.messaging.MessageHandler;
import app.messaging.MethodCall;
import app.messaging.MethodCodec;
import app.messaging.StandardCodec;
import app.messaging.StreamHandler;
import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.view.g_2;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Flutter embedding pieces: the event channel's stream request handler (listen, cancel, a failing
 * listen), the accessibility channel passing actions to the engine, and the dead-key combiner.
 * Run: mvn -q test -Dtest=FlutterEmbeddingExample
 */
@RunWith(RobolectricTestRunner.class)
public class FlutterEmbeddingExample {
    /** The engine's messenger: keeps the handlers and prints what the plugins send. */
    static final class Messenger implements BinaryMessenger {
        /**
         * There is one handler per channel; registering again on a channel replaces the earlier
         * handler.
         */
        final Map<String, MessageHandler> handlers = new HashMap<>();

        @Override
        public void send(String channel, ByteBuffer message, BinaryReply callback) {
            // The callback is never invoked, so a plugin that waits for a reply to its own send
            // gets none.
            System.out.println("sent on " + channel + ": " + envelope(message));
        }

        @Override
        public void setMessageHandler(String channel, MessageHandler handler) {
            handlers.put(channel, handler);
        }

        /** Sends what Dart would send and returns the reply bytes. */
        ByteBuffer dart(String channel, ByteBuffer message) {
            // A one-element array lets the reply lambda store its result, because a captured local
            // variable must be effectively final. The method returns null if the handler did not
            // reply before onMethodCall returned.
            ByteBuffer[] reply = new ByteBuffer[1];
            // An unregistered channel gives a null handler here and a NullPointerException.
            handlers.get(channel).onMethodCall(message, r -> reply[0] = r);
            return reply[0];
        }
    }

    static String envelope(ByteBuffer envelope) {
        // A missing reply is printed as "null" and is not decoded.
        if (envelope == null) {
            return "null";
        }
        StringBuilder hex = new StringBuilder();
        // Absolute get(i) from 0 to limit leaves the buffer's position unchanged, so the decoder
        // below still reads the whole envelope. %02x prints a byte 0 as "00" and a byte -1 as
        // "ff".
        for (int i = 0; i < envelope.limit(); i++) {
            hex.append(String.format("%02x", envelope.get(i)));
        }
        try {
            // decodeEnvelope either returns the success value or throws ErrorEnvelope, which
            // carries the error code and message printed in the catch branch.
            return "success envelope " + hex + " -> " + MethodCodec.INSTANCE.decodeEnvelope(envelope);
        } catch (MethodCodec.ErrorEnvelope e) {
            return "error envelope " + hex + " -> " + e.code + ": " + e.getMessage();
        }
    }

    @Test
    public void run() {
        Messenger messenger = new Messenger();

        // Job 1: the stream request handler that EventChannel.setStreamHandler installs.
        new EventChannel(messenger, "example/ticks").setStreamHandler(new StreamHandler() {
            @Override
            public void onListen(Object arguments, channel.EventSink events) {
                // Prints the listen arguments, then emits a single event through the sink.
                System.out.println("stream handler told: listen " + arguments);
                events.success("tick 1");
            }

            @Override
            public void onCancel(Object arguments) {
                System.out.println("stream handler told: cancel " + arguments);
            }
        });
        new EventChannel(messenger, "example/broken").setStreamHandler(new StreamHandler() {
            @Override
            public void onListen(Object arguments, channel.EventSink events) {
                // Throwing from onListen makes the listen call on this channel go through the
                // failure path.
                throw new IllegalStateException("no camera");
            }

            @Override
            public void onCancel(Object arguments) {
            }
        });
        MethodCodec codec = MethodCodec.INSTANCE;
        // The order matters: cancel is sent on the channel that has already been listened to. The
        // failing channel is tried last.
        System.out.println("listen reply: " + envelope(messenger.dart("example/ticks", codec.encodeMethodCall(new MethodCall("listen", "every second")))));
        System.out.println("cancel reply: " + envelope(messenger.dart("example/ticks", codec.encodeMethodCall(new MethodCall("cancel", null)))));
        System.out.println("failing listen reply: " + envelope(messenger.dart("example/broken", codec.encodeMethodCall(new MethodCall("listen", null)))));

        // Job 2: the accessibility channel passes the embedding's actions on to the engine.
        FlutterJNI engine = new FlutterJNI();
        DispatchingHelper accessibility = new DispatchingHelper(messenger, engine);
        // Both actions are dispatched with the same first argument, 3; the second action also
        // carries the argument "12".
        accessibility.dispatchAction(3, g_2.LONG_PRESS);
        accessibility.dispatchActionWithArgs(3, g_2.SCROLL_UP, "12");
        // The engine records the actions in the order they were dispatched.
        for (String action : engine.dispatchedActions) {
            System.out.println("engine got action: " + action);
        }

        // Job 3: the dead-key combiner (a dead acute accent, then a letter).
        TextureHolder combiner = new TextureHolder(16);
        // OR-ing KeyCharacterMap.COMBINING_ACCENT (0x80000000) with the acute accent (0xB4) gives
        // 0x800000B4, which is how a dead key is marked.
        int deadAcute = KeyCharacterMap.COMBINING_ACCENT | '\u00b4';
        // Java evaluates the concatenation from left to right, so the dead key always reaches the
        // combiner before the letter.
        System.out.println("dead key ´ then e: " + combiner.combineDeadKey(deadAcute) + ", " + combiner.combineDeadKey('e'));
        // The letter x is paired with the accent to show the case where the two do not combine.
        System.out.println("dead key ´ then x: " + combiner.combineDeadKey(deadAcute) + ", " + combiner.combineDeadKey('x'));
    }
}
