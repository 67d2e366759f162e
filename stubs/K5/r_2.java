// Stand-in for Flutter's MethodChannel under the obfuscated name the download plugin uses;
// a is invokeMethod (see binding.ChannelBinding).
package K5;

import app.binary.BinaryMessenger;
import binding.ChannelBinding;
import reply.MethodResult;

public class r_2 extends ChannelBinding {
    public r_2(BinaryMessenger messenger, String name) {
        super(messenger, name);
    }

    public final void a(String method, Object arguments, MethodResult callback) {
        invokeMethod(method, arguments, callback);
    }
}
