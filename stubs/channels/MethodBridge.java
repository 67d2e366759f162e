// Stand-in for Flutter's MethodChannel under the name the background download isolate uses;
// setHandler is setMethodCallHandler (see binding.ChannelBinding).
package channels;

import app.binary.BinaryMessenger;
import binding.ChannelBinding;
import channel.MethodCallHandler;

public class MethodBridge extends ChannelBinding {
    public MethodBridge(BinaryMessenger messenger, String name) {
        super(messenger, name);
    }

    public void setHandler(MethodCallHandler handler) {
        setMethodCallHandler(handler);
    }
}
