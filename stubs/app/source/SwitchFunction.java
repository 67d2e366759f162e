// Stand-in for a lambda of datatransport's SQLiteEventStore merged by R8 (outside library, not served here); kind 7 persists one event.
package app.source;

import app.persistence.SQLiteEventStore;
import app.transport.EventInternal;
import app.transport.TransportContext;

public final class SwitchFunction {
    public final int kind;
    public final SQLiteEventStore store;
    public final TransportContext context;
    public final EventInternal event;

    public SwitchFunction(int kind, SQLiteEventStore store, TransportContext context, EventInternal event) {
        this.kind = kind;
        this.store = store;
        this.context = context;
        this.event = event;
    }

    public Object apply(SQLiteEventStore database) {
        return database.insert(context, event);
    }
}
