// Stand-in for the webview_flutter_android pigeon API registrar (outside library, not served here).
package support;

import app.messaging.StandardCodec;
import messaging.Messenger;
import webview.InstanceManager;

public final class ApiRegistrar {
    public final Messenger messenger;
    public final InstanceManager instanceManager = new InstanceManager();
    private final StandardCodec codec = new StandardCodec();

    public ApiRegistrar(Messenger messenger) {
        this.messenger = messenger;
    }

    public StandardCodec codec() {
        return codec;
    }
}
