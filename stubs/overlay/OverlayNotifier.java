// Stand-in for the Flutter ads plugin's overlay event sender (outside library, not served here):
// it keeps the overlay's state and sends each event to Dart on its channel.
package overlay;

import bridge.EventBridge;
import java.util.Map;

public class OverlayNotifier {
    public final EventBridge channel;
    public String lastUrl;
    public Object overlayData;
    public boolean visible;

    public OverlayNotifier(EventBridge channel) {
        this.channel = channel;
    }

    public void send(String event, Map arguments) {
        channel.sendEvent(event, arguments, null);
    }
}
