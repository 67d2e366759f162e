// Stand-in for the webview_flutter_android pigeon API registrar (outside library, not served here).
package support;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

import app.messaging.StandardCodec;
import messaging.Messenger;
import webview.InstanceManager;

public final class ApiRegistrar {
    public final Messenger messenger;
    public final InstanceManager instanceManager = new InstanceManager();
    // The proxy-API codec: a native object (view, request, proxy) goes out as 128 and its
    // identifier in the instance manager, added there first if it is new.
    private final StandardCodec codec = new StandardCodec() {
        @Override
        protected void writeValue(ByteArrayOutputStream stream, Object value) {
            try {
                super.writeValue(stream, value);
            } catch (IllegalArgumentException unsupported) {
                stream.write(128);
                super.writeValue(stream, instanceManager.addHostCreatedInstance(value));
            }
        }

        @Override
        protected Object readValueOfType(byte type, ByteBuffer buffer) {
            return type == (byte) 128 ? instanceManager.getInstance((Long) readValue(buffer)) : super.readValueOfType(type, buffer);
        }
    };

    public ApiRegistrar(Messenger messenger) {
        this.messenger = messenger;
    }

    public StandardCodec codec() {
        return codec;
    }
}
