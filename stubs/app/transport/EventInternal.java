// Stand-in for datatransport's EventInternal (outside library, not served here): a value type.
package app.transport;

import app.event.Encoding;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Objects;

/**
 * Unlike datatransport's EventInternal, this stub carries no event code or metadata map.
 */
public final class EventInternal {
    public final String transportName;
    public final Encoding encoding;
    public final byte[] payload;
    public final long eventMillis;
    public final long uptimeMillis;

    public EventInternal(String transportName, Encoding encoding, byte[] payload, long eventMillis, long uptimeMillis) {
        this.transportName = transportName;
        this.encoding = encoding;
        this.payload = payload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof EventInternal)) {
            return false;
        }
        EventInternal other = (EventInternal) o;
        return Objects.equals(transportName, other.transportName) && Objects.equals(encoding, other.encoding)
                && Arrays.equals(payload, other.payload) && eventMillis == other.eventMillis && uptimeMillis == other.uptimeMillis;
    }

    @Override
    public int hashCode() {
        return Objects.hash(transportName, encoding, Arrays.hashCode(payload), eventMillis, uptimeMillis);
    }

    @Override
    public String toString() {
        return "EventInternal{transportName=" + transportName + ", encoding=" + encoding + ", payload="
                + new String(payload, StandardCharsets.UTF_8) + ", eventMillis=" + eventMillis + ", uptimeMillis=" + uptimeMillis + "}";
    }
}
