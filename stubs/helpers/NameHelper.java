// Stand-in for WorkManager's WorkSpecKt.generationalId (outside library, not served here).
package helpers;

import base.WorkId;
import work.WorkerWrapper;

public final class NameHelper {
    private NameHelper() {}

    public static WorkId toWorkId(WorkerWrapper.WorkSpec workSpec) {
        return new WorkId(workSpec.id, workSpec.generation);
    }
}
