// Stand-in for Flutter's EventChannel.EventSink (the Flutter embedding is not served here).
package channel;

public interface EventSink {
    void success(Object event);

    void error(String errorCode, String errorMessage, Object errorDetails);

    void endOfStream();
}
