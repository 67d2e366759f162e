// Stand-in for Flutter's MethodChannel under the name the ads plugin uses; sendEvent is
// invokeMethod (see binding.ChannelBinding).
package bridge;

import app.binary.BinaryMessenger;
import binding.ChannelBinding;
import reply.MethodResult;

public class EventBridge extends ChannelBinding {
    public EventBridge(BinaryMessenger messenger, String name) {
        super(messenger, name);
    }

    public void sendEvent(String method, Object arguments, MethodResult callback) {
        invokeMethod(method, arguments, callback);
    }
}
