// Stand-in for datatransport's Scheduler (outside library, not served here).
package app.scheduling;

import app.transport.EventInternal;
import app.transport.TransportContext;

public interface Scheduler {
    void schedule(TransportContext context, EventInternal event);
}
