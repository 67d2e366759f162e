// Stand-in for an outside-library monitor of in-flight requests.
package monitor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RequestMonitor {
    public final List<Object> pendingRequests = new CopyOnWriteArrayList<>();
}
