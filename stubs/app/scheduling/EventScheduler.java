// Stand-in for datatransport's DefaultScheduler (outside library, not served here): on its executor
// it runs the critical section that stores the event and schedules the upload job, holding the
// event store's lock as its SynchronizationGuard does. No backend decorates the event.
package app.scheduling;

import app.camera.media.DispatchingHelper;
import app.persistence.EventStore;
import app.sync.CriticalSection;
import app.transport.EventInternal;
import app.transport.TransportContext;
import app.work.JobInfoScheduler;
import java.util.concurrent.Executor;

public final class EventScheduler implements Scheduler {
    public final EventStore eventStore;
    public final JobInfoScheduler workScheduler;
    public final Executor executor;

    public EventScheduler(EventStore eventStore, JobInfoScheduler workScheduler, Executor executor) {
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.executor = executor;
    }

    @Override
    public void schedule(TransportContext context, EventInternal event) {
        CriticalSection section = new DispatchingHelper(24, this, context, event);
        executor.execute(() -> {
            synchronized (eventStore) {
                section.storeEvent();
            }
        });
    }
}
