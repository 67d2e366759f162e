// Stand-in for the webview_flutter_android pigeon reply lambdas (kinds 0 and 1; outside library).
package webview;

import app.channel.MessageChannel;
import reply.ReplyCallback;

public final class ReplyHandler implements MessageChannel.Reply {
    public final int kind;
    public final ReplyCallback callback;

    public ReplyHandler(int kind, ReplyCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void reply(Object reply) {
        callback.invoke(reply);
    }
}
