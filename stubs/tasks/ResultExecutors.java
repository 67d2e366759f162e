// Stand-in for Play services Tasks' TaskExecutors (outside library, not served here).
package tasks;

import executors.DirectExecutor;

public final class ResultExecutors {
    public static final DirectExecutor direct = new DirectExecutor();

    private ResultExecutors() {
    }
}
