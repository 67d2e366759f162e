// Stand-in for WorkManager's Processor (outside library): the running workers by id and its listeners.
package work;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Processor {
    public static final String TAG = "WM-Processor";

    public final Object lock = new Object();
    public final List<ExecutionListener> listeners = new ArrayList<>();
    private final Map<String, WorkerWrapper> workers = new HashMap<>();

    public void addWorker(String workSpecId, WorkerWrapper worker) {
        workers.put(workSpecId, worker);
    }

    public WorkerWrapper getWorker(String workSpecId) {
        return workers.get(workSpecId);
    }

    public WorkerWrapper removeWorker(String workSpecId) {
        return workers.remove(workSpecId);
    }
}
