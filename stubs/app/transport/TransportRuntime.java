// Stand-in for datatransport's TransportRuntime (outside library, not served here): it stamps an
// event with both clocks and hands it, with its context at the event's priority, to the scheduler.
package app.transport;

import app.clock.TimeProvider;
import app.encoding.Priority;
import app.event.Event;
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

    public void send(TransportImpl transport, Event event) {
        TransportContext context = transport.transportContext;
        EventInternal internal = new EventInternal(transport.name, transport.encoding, transport.transformer.apply(event.payload),
                eventClock.getTime(), uptimeClock.getTime());
        scheduler.schedule(new TransportContext(context.backendName, context.extras, (Priority) event.priority), internal);
    }
}
