/*
 * Exercises the messaging channels against a `TestMessenger` that records sent events and returns
 * each call's decoded reply. `stream` registers an event channel whose handler logs each listen
 * and cancel in `told`, and either emits one "tick" or throws the given failure. The tests cover
 * success and error envelopes, a cancel with no active stream, a second listen replacing the
 * first, and an accessibility channel that forwards actions to a `FlutterJNI` engine.
 */
package app.camera.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.TestMessenger;
import app.messaging.EventChannel;
import app.messaging.MethodCodec;
import app.messaging.StandardCodec;
import app.messaging.StreamHandler;
import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.view.g_2;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlutterChannelsTest {
    private final TestMessenger messenger = new TestMessenger();
    private final List<String> told = new ArrayList<>();

    /**
     * A null `onListenFailure` makes the handler emit "tick". A non-null one is thrown after the
     * listen has been logged, so `told` still records the attempt.
     */
    private void stream(String name, RuntimeException onListenFailure) {
        new EventChannel(messenger, name).setStreamHandler(new StreamHandler() {
            @Override
            public void onListen(Object arguments, channel.EventSink events) {
                told.add("listen " + arguments);
                if (onListenFailure != null) {
                    throw onListenFailure;
                }
                events.success("tick");
            }

            @Override
            public void onCancel(Object arguments) {
                told.add("cancel " + arguments);
            }
        });
    }

    @Test
    public void listenAndCancelReplyWithEnvelopesAndTellTheHandler() throws Exception {
        stream("ticks", null);

        // A successful listen or cancel replies with a success envelope whose result decodes to
        // null.
        assertNull(messenger.call("ticks", "listen", "fast"));
        assertNull(messenger.call("ticks", "cancel", null));

        assertEquals(Arrays.asList("listen fast", "cancel null"), told);
        // The event passed to the sink during `onListen` reaches the messenger's `sent` list.
        assertEquals(Arrays.asList("tick"), messenger.sent);
    }

    @Test
    public void failingListenRepliesWithAnErrorEnvelopeAndLeavesNoStream() throws Exception {
        stream("broken", new IllegalStateException("no camera"));

        // An exception thrown in `onListen` comes back as an error envelope with code "error" and
        // the exception's message.
        MethodCodec.ErrorEnvelope error = (MethodCodec.ErrorEnvelope) messenger.call("broken", "listen", null);
        // The failed listen left no active stream, so cancel replies with an error instead of
        // calling `onCancel`.
        MethodCodec.ErrorEnvelope cancel = (MethodCodec.ErrorEnvelope) messenger.call("broken", "cancel", null);

        assertEquals("error no camera", error.code + " " + error.getMessage());
        assertEquals("No active stream to cancel", cancel.getMessage());
        // A method other than listen or cancel gets the not-implemented reply.
        assertEquals("notImplemented", messenger.call("broken", "pause", null));
    }

    @Test
    public void secondListenCancelsTheFirstStream() throws Exception {
        stream("ticks", null);

        messenger.call("ticks", "listen", 1);
        messenger.call("ticks", "listen", 2);

        // The second listen first cancels the running stream, which calls `onCancel` with null
        // arguments, and only then calls `onListen` with the new arguments.
        assertEquals(Arrays.asList("listen 1", "cancel null", "listen 2"), told);
    }

    @Test
    public void accessibilityChannelPassesActionsToTheEngine() {
        FlutterJNI engine = new FlutterJNI();
        DispatchingHelper channel = new DispatchingHelper(messenger, engine);
        Map<String, Object> message = new HashMap<>();
        message.put("type", "longPress");
        message.put("nodeId", 4);
        List<ByteBuffer> replies = new ArrayList<>();

        // Constructing the channel registered a handler under "flutter/accessibility". It is fed a
        // `StandardCodec`-encoded map and must reply with a null buffer.
        messenger.handlers.get("flutter/accessibility").onMethodCall(StandardCodec.INSTANCE.encodeMessage(message), replies::add);
        channel.dispatchAction(1, g_2.TAP);
        channel.dispatchActionWithArgs(2, g_2.SCROLL_DOWN, 5);

        // The engine records each dispatched action as node id and action name, followed by the
        // arguments when there are any.
        assertEquals(Arrays.asList("1 TAP", "2 SCROLL_DOWN 5"), engine.dispatchedActions);
        assertEquals(Arrays.asList((ByteBuffer) null), replies);
    }
}
