// Stand-in for Flutter's MethodCall under the name the plugins use (see app.messaging.MethodCall).
package channel;

public class MethodCall extends app.messaging.MethodCall {
    public MethodCall(String method, Object arguments) {
        super(method, arguments);
    }
}
