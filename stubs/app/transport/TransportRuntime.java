// Stand-in for datatransport's TransportRuntime (outside library, not served here).
package app.transport;

import app.clock.TimeProvider;
import app.holder.InstanceHolder;
import app.scheduling.Scheduler;
import app.work.Uploader;
import app.work.WorkInitializer;

public final class TransportRuntime {
    public final TimeProvider eventClock;
    public final InstanceHolder uptimeClock;
    public final Scheduler scheduler;
    public final Uploader uploader;
    public final WorkInitializer initializer;

    public TransportRuntime(TimeProvider eventClock, InstanceHolder uptimeClock, Scheduler scheduler, Uploader uploader, WorkInitializer initializer) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
        this.uploader = uploader;
        this.initializer = initializer;
    }
}
