// Stand-in for Flutter's MethodChannel.Result (the Flutter embedding is not served here).
package channel;

public interface Result {
    void success(Object result);

    void error(String errorCode, String errorMessage, Object errorDetails);

    void notImplemented();
}
