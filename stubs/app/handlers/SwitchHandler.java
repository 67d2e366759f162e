// Stand-in for Flutter's AccessibilityChannel message handler, merged by R8 under this name
// (outside library, not served here). Messages from Dart go to an accessibility message handler,
// which the channel of DispatchingHelper kind 15 never installs, so each is answered with null.
package app.handlers;

import app.camera.media.DispatchingHelper;
import app.channel.MessageChannel;

public final class SwitchHandler implements MessageChannel.Handler {
    public final int kind;
    public final DispatchingHelper owner;

    public SwitchHandler(int kind, DispatchingHelper owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onMessage(Object message, MessageChannel.Reply reply) {
        reply.reply(null);
    }
}
