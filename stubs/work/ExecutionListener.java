// Stand-in for WorkManager's ExecutionListener (outside library, not served here).
package work;

import base.WorkId;

public interface ExecutionListener {
    void onExecuted(WorkId id, boolean needsReschedule);
}
