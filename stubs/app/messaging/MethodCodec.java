// Stand-in for Flutter's StandardMethodCodec (the Flutter embedding is not served here): method
// calls and reply envelopes in the standard encoding of StandardCodec.
package app.messaging;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class MethodCodec {
    public static final MethodCodec INSTANCE = new MethodCodec(StandardCodec.INSTANCE);

    private final StandardCodec codec;

    public MethodCodec(StandardCodec codec) {
        this.codec = codec;
    }

    public ByteBuffer encodeMethodCall(MethodCall call) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        codec.writeValue(stream, call.method);
        codec.writeValue(stream, call.arguments);
        return StandardCodec.toBuffer(stream);
    }

    public channel.MethodCall decodeMethodCall(ByteBuffer message) {
        message.order(ByteOrder.nativeOrder());
        Object method = codec.readValue(message);
        Object arguments = codec.readValue(message);
        if (method instanceof String && !message.hasRemaining()) {
            return new channel.MethodCall((String) method, arguments);
        }
        throw new IllegalArgumentException("Method call corrupted");
    }

    public ByteBuffer encodeSuccessEnvelope(Object result) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.write(0);
        codec.writeValue(stream, result);
        return StandardCodec.toBuffer(stream);
    }

    public ByteBuffer encodeErrorEnvelope(String errorCode, String errorMessage, Object errorDetails) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.write(1);
        codec.writeValue(stream, errorCode);
        codec.writeValue(stream, errorMessage);
        // A Throwable passed as details reaches StandardCodec.writeValue here and fails there as
        // an unsupported value; Flutter's StandardMethodCodec writes the Throwable's stack trace
        // as a string instead.
        codec.writeValue(stream, errorDetails);
        return StandardCodec.toBuffer(stream);
    }

    /** Decodes a reply envelope: the value of a success, or an ErrorEnvelope thrown for an error. */
    public Object decodeEnvelope(ByteBuffer envelope) {
        envelope.order(ByteOrder.nativeOrder());
        byte flag = envelope.get();
        if (flag == 0) {
            Object result = codec.readValue(envelope);
            if (!envelope.hasRemaining()) {
                return result;
            }
        } else if (flag == 1) {
            Object code = codec.readValue(envelope);
            Object message = codec.readValue(envelope);
            Object details = codec.readValue(envelope);
            if (code instanceof String && (message == null || message instanceof String) && !envelope.hasRemaining()) {
                throw new ErrorEnvelope((String) code, (String) message, details);
            }
        }
        throw new IllegalArgumentException("Envelope corrupted");
    }

    public static final class ErrorEnvelope extends RuntimeException {
        public final String code;
        public final Object details;

        public ErrorEnvelope(String code, String message, Object details) {
            super(message);
            this.code = code;
            this.details = details;
        }
    }
}
