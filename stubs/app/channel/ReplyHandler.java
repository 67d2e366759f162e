// Stand-in for Flutter's EventChannel.EventSink under this name (see channel.EventSink).
package app.channel;

public interface ReplyHandler extends channel.EventSink {}
