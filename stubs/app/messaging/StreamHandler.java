// Stand-in for Flutter's EventChannel.StreamHandler under this name (see channel.StreamHandler).
package app.messaging;

public interface StreamHandler extends channel.StreamHandler {}
