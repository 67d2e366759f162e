// Stand-in for datatransport's SQLiteEventStore (outside library, not served here): events are kept in memory.
package app.persistence;

import android.util.Pair;

import app.source.SwitchFunction;
import app.transport.EventInternal;
import app.transport.TransportContext;

import java.util.ArrayList;
import java.util.List;

public final class SQLiteEventStore implements EventStore {
    public final List<Pair<TransportContext, EventInternal>> events = new ArrayList<>();

    public synchronized Object runInTransaction(SwitchFunction function) {
        return function.apply(this);
    }

    // Stores one event and returns its row id, counting from 1.
    public synchronized long insert(TransportContext context, EventInternal event) {
        events.add(Pair.create(context, event));
        return events.size();
    }
}
