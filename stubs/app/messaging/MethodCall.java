// Stand-in for Flutter's MethodCall (the Flutter embedding is not served here).
package app.messaging;

import java.util.Map;

public class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    public Object argument(String key) {
        if (arguments == null) {
            return null;
        }
        if (arguments instanceof Map) {
            return ((Map) arguments).get(key);
        }
        // Flutter also reads the key from a JSONObject; this stub throws instead.
        throw new ClassCastException();
    }
}
