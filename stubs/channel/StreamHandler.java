// Stand-in for Flutter's EventChannel.StreamHandler (the Flutter embedding is not served here).
package channel;

public interface StreamHandler {
    void onListen(Object arguments, EventSink events);

    void onCancel(Object arguments);
}
