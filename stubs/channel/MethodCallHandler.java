// Stand-in for Flutter's MethodChannel.MethodCallHandler (the Flutter embedding is not served here).
package channel;

import reply.MethodResult;

public interface MethodCallHandler {
    void onMethodCall(MethodCall call, MethodResult result);
}
