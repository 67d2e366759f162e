import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import app.binary.BinaryMessenger;
import app.binary.BinaryReply;
import app.messaging.MessageHandler;
import app.messaging.MethodCall;
import app.messaging.MethodCodec;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The start: plays the Flutter engine and the Dart side under Robolectric. It attaches the app's
 * plugin classes to a stand-in messenger, sends each call of a JSON-lines file
 * ({"channel": ..., "method": ..., "args": ...}; listen/cancel on an event channel) and prints one
 * line for every reply, error, notImplemented, event and call that comes back. A line with "file"
 * describes an input file to the device's media classes instead (VideoFiles, AudioFiles), and a
 * line with "device" plays the device's part (Devices).
 * Run: mvn -q test -Dtest=Host -Dcalls=FILE
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {app.download.progress.ShadowDownloads.class, VideoFiles.ScaledFrames.class})
public class Host {
    // How long a line that is not async waits for its replies.
    static final long TIME_LIMIT_MS = 60_000;

    /** The engine's messenger: Dart-side sends go to the plugins' handlers, plugin sends are printed. */
    static final class Messenger implements BinaryMessenger, support.Messenger, messaging.Messenger {
        final Map<String, MessageHandler> handlers = new HashMap<>();
        final Set<String> eventChannels = new HashSet<>();

        @Override
        public void send(String channel, ByteBuffer message, BinaryReply callback) {
            // Event channels carry envelopes, where null means end of stream; any other channel
            // carries a method call from a plugin to Dart.
            if (eventChannels.contains(channel)) {
                if (message == null) {
                    print("endOfStream " + channel);
                } else {
                    try {
                        print("event " + channel + " " + show(MethodCodec.INSTANCE.decodeEnvelope(message)));
                    } catch (MethodCodec.ErrorEnvelope e) {
                        print("event-error " + channel + " " + e.code + " " + e.getMessage());
                    }
                }
            } else {
                MethodCall call = MethodCodec.INSTANCE.decodeMethodCall(message);
                print("call " + channel + " " + call.method + " " + show(call.arguments));
            }
            // Every plugin callback gets a null reply at once, so no plugin waits on Dart.
            if (callback != null) {
                callback.reply(null);
            }
        }

        @Override
        public void setMessageHandler(String channel, MessageHandler handler) {
            // A null handler unregisters the channel, as the engine does.
            if (handler == null) {
                handlers.remove(channel);
            } else {
                handlers.put(channel, handler);
            }
        }
    }

    final Messenger messenger = new Messenger();
    // Calls sent to handlers whose reply has not come yet.
    int pending;

    // Synchronized with a flush, so lines printed from different threads never interleave.
    static synchronized void print(String line) {
        System.out.println(line);
        System.out.flush();
    }

    static String show(Object value) {
        // Byte arrays print as their length plus the WAV header that AudioFiles reads from them.
        if (value instanceof byte[]) {
            return "bytes[" + ((byte[]) value).length + "]" + AudioFiles.wavHeader((byte[]) value);
        }
        if (value instanceof List) {
            List<String> items = new ArrayList<>();
            for (Object item : (List) value) {
                items.add(show(item));
            }
            return items.toString();
        }
        if (value instanceof Map) {
            // TreeMap sorts the keys, so the printed line does not depend on hash order.
            Map<String, String> items = new java.util.TreeMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                items.put(String.valueOf(e.getKey()), show(e.getValue()));
            }
            return items.toString();
        }
        return String.valueOf(value);
    }

    static Object fromJson(Object value) {
        // JSON null becomes Java null, as Dart would send it.
        if (value == JSONObject.NULL) {
            return null;
        }
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            // {"bytesOf": PATH} becomes the file's bytes; a read failure throws
            // IllegalArgumentException and ends the run.
            if (object.has("bytesOf")) {
                // A file's bytes, as Dart sends a Uint8List.
                try {
                    return Files.readAllBytes(Paths.get(object.getString("bytesOf")));
                } catch (Exception e) {
                    throw new IllegalArgumentException(e);
                }
            }
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, fromJson(object.opt(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(fromJson(array.opt(i)));
            }
            return list;
        }
        return value;
    }

    /** Attaches each plugin class of the app, as the engine does at start. */
    void attachPlugins(Context context) {
        new app.media.task.VideoPlugin().onAttachedToEngine(context, messenger);
        new app.bridge.VibrationPlugin().onAttachedToEngine(context, messenger);
        new app.download.progress.ProgressOwner().onAttachedToEngine(context, messenger);
        new app.task.StorageHelper().onAttachedToEngine(context, messenger);
    }

    void send(String channel, String method, Object args) {
        MessageHandler handler = messenger.handlers.get(channel);
        String name = channel + " " + method;
        if (handler == null) {
            print("notImplemented " + name);
            return;
        }
        // Counted before the handler runs, because a handler may reply inside onMethodCall.
        pending++;
        handler.onMethodCall(MethodCodec.INSTANCE.encodeMethodCall(new MethodCall(method, args)), reply -> {
            pending--;
            // A null reply is the channel's signal that the method is not implemented.
            if (reply == null) {
                print("notImplemented " + name);
                return;
            }
            try {
                print("reply " + name + " " + show(MethodCodec.INSTANCE.decodeEnvelope(reply)));
            } catch (MethodCodec.ErrorEnvelope e) {
                print("error " + name + " " + e.code + " " + e.getMessage());
            }
        });
    }

    void waitForReplies(long limitMs) throws InterruptedException {
        waitForReplies(limitMs, true);
    }

    void waitForReplies(long limitMs, boolean all) throws InterruptedException {
        long end = System.currentTimeMillis() + limitMs;
        long last = System.currentTimeMillis();
        // Stops when every reply has come or the limit passes.
        while (pending > 0 && System.currentTimeMillis() < end) {
            // The main looper keeps real time, so that delayed messages come due as on a device.
            long now = System.currentTimeMillis();
            // Advances the looper by the wall time since the last step, so delayed messages come
            // due on time.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(now - last));
            last = now;
            // A short sleep lets replies from other threads arrive between steps.
            Thread.sleep(5);
        }
        // Runs whatever is due now even when no reply was pending.
        shadowOf(Looper.getMainLooper()).idle();
        // With all false, missing replies are not reported, since a later wait may still collect
        // them.
        if (all && pending > 0) {
            print("timeout: " + pending + " replies missing");
        }
    }

    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        attachPlugins(context);
        // The calls property is required; without it Paths.get gets null and throws
        // NullPointerException.
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            if (line.trim().isEmpty()) {
                continue;
            }
            JSONObject call = new JSONObject(line);
            if (call.has("device")) {
                // What the device does meanwhile: a download moves, a worker starts, ...
                Devices.apply(context, call);
                continue;
            }
            if (call.has("file")) {
                // An input file and what the device's media classes know of it.
                if (call.optString("kind").equals("audio")) {
                    AudioFiles.describe(context, call);
                } else {
                    VideoFiles.describe(context, call);
                }
                continue;
            }
            String channel = call.getString("channel");
            String method = call.getString("method");
            // The channel stays marked, so every later send on it is decoded as an event envelope.
            if (method.equals("listen") || method.equals("cancel")) {
                messenger.eventChannels.add(channel);
            }
            send(channel, method, fromJson(call.opt("args")));
            // An async line does not wait; its reply stays counted in pending and is collected by
            // a later wait.
            if (!call.optBoolean("async")) {
                waitForReplies(TIME_LIMIT_MS);
            } else if (call.has("waitMs")) {
                // Runs the looper a while before the next line, e.g. for a call made while this one runs.
                waitForReplies(call.getLong("waitMs"), false);
            }
        }
        // Collects the replies to async lines that are still outstanding.
        waitForReplies(TIME_LIMIT_MS);
    }
}
