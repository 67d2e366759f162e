// Stand-in for Flutter's AccessibilityChannel message handler, merged by R8 under this name (outside library, not served here).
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

    // No accessibility message handler is ever installed on the channel's owner, so, as Flutter
    // does without one, every message is acknowledged with null.
    @Override
    public void onMessage(Object message, MessageChannel.Reply reply) {
        reply.reply(null);
    }
}
