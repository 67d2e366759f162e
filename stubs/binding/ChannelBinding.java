// Stand-in for Flutter's MethodChannel (the Flutter embedding is not served here): incoming calls
// are decoded and handed to the handler with a result that replies in envelopes.
package binding;

import app.binary.BinaryMessenger;
import app.messaging.MethodCall;
import app.messaging.MethodCodec;
import channel.MethodCallHandler;
import reply.MethodResult;

public class ChannelBinding {
    public final BinaryMessenger messenger;
    public final String name;
    public final MethodCodec codec;

    public ChannelBinding(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
        this.codec = MethodCodec.INSTANCE;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> {
            channel.MethodCall call = codec.decodeMethodCall(message);
            try {
                handler.onMethodCall(call, new MethodResult() {
                    @Override
                    public void success(Object result) {
                        reply.reply(codec.encodeSuccessEnvelope(result));
                    }

                    @Override
                    public void error(String errorCode, String errorMessage, Object errorDetails) {
                        reply.reply(codec.encodeErrorEnvelope(errorCode, errorMessage, errorDetails));
                    }

                    @Override
                    public void notImplemented() {
                        reply.reply(null);
                    }
                });
            } catch (RuntimeException e) {
                // A RuntimeException from the handler is answered with code "error", its message
                // and null details, whereas Flutter's MethodChannel also sends the stack trace.
                reply.reply(codec.encodeErrorEnvelope("error", e.getMessage(), null));
            }
        });
    }

    public void invokeMethod(String method, Object arguments, MethodResult callback) {
        messenger.send(name, codec.encodeMethodCall(new MethodCall(method, arguments)), callback == null ? null : reply -> {
            if (reply == null) {
                callback.notImplemented();
                return;
            }
            try {
                callback.success(codec.decodeEnvelope(reply));
            } catch (MethodCodec.ErrorEnvelope e) {
                callback.error(e.code, e.getMessage(), e.details);
            }
        });
    }
}
