// Stand-in for Flutter's BasicMessageChannel under the name the webview callbacks use (see app.channel.MessageChannel).
package base;

import app.binary.BinaryMessenger;
import app.messaging.StandardCodec;

public class MessageChannel extends app.channel.MessageChannel {
    public MessageChannel(BinaryMessenger messenger, String name, StandardCodec codec, Object taskQueue) {
        super(messenger, name, codec, taskQueue);
    }
}
