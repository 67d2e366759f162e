// Stand-in for Flutter's EventChannel.EventSink under this name (see channel.EventSink).
package app.messaging;

public interface EventSink extends channel.EventSink {}
