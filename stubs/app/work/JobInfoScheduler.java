// Stand-in for datatransport's JobInfoScheduler (outside library, not served here); no JobScheduler service is present, so requests are only recorded.
package app.work;

import android.content.Context;

import app.persistence.EventStore;
import app.transport.TransportContext;

import java.util.ArrayList;
import java.util.List;

public final class JobInfoScheduler {
    public final Context context;
    public final EventStore eventStore;
    public final SchedulerConfig config;
    public final List<TransportContext> scheduled = new ArrayList<>();

    public JobInfoScheduler(Context context, EventStore eventStore, SchedulerConfig config) {
        this.context = context;
        this.eventStore = eventStore;
        this.config = config;
    }

    public synchronized void schedule(TransportContext transportContext, int attemptNumber, boolean force) {
        scheduled.add(transportContext);
    }
}
