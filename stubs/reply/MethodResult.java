// Stand-in for Flutter's MethodChannel.Result under the name the plugins use (see channel.Result).
package reply;

public interface MethodResult extends channel.Result {}
