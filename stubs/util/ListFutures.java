// Stand-in for Play services Tasks' whenAllSuccess (outside library, not served here): one result
// holding the list of the given tasks' results; a task's failure is thrown to the caller.
package util;

import java.util.ArrayList;
import java.util.List;
import tasks.PendingResult;

public final class ListFutures {
    private ListFutures() {
    }

    public static PendingResult combine(List tasks) {
        List results = new ArrayList(tasks.size());
        for (Object task : tasks) {
            results.add(((PendingResult) task).get());
        }
        PendingResult combined = new PendingResult();
        combined.setResult(results);
        return combined;
    }
}
