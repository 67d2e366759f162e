// Stand-in for datatransport's EventInternal (outside library, not served here): a value type.
package app.transport;

import java.util.Objects;

public final class EventInternal {
    public final String transportName;

    public EventInternal(String transportName) {
        this.transportName = transportName;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EventInternal && Objects.equals(transportName, ((EventInternal) o).transportName);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(transportName);
    }
}
