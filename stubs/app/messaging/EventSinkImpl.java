// Stand-in for Flutter's event sink implementation under this name (see channel.EventSinkImpl).
package app.messaging;

import app.camera.media.DispatchingHelper;

public class EventSinkImpl extends channel.EventSinkImpl {
    public EventSinkImpl(DispatchingHelper handler) {
        super(handler);
    }
}
