// Stand-in for datatransport's DefaultScheduler (outside library, not served here).
package app.scheduling;

import app.persistence.EventStore;
import app.work.JobInfoScheduler;

public final class EventScheduler implements Scheduler {
    public final EventStore eventStore;
    public final JobInfoScheduler workScheduler;

    public EventScheduler(EventStore eventStore, JobInfoScheduler workScheduler) {
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
    }
}
