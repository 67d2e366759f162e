// Stand-in for an AndroidX Media3 event dispatcher (outside library, not served here).
package dispatch;

import events.Event;

public interface EventSource {
    void deliver(Event event);
}
