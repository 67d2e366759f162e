// Stand-in for Play services Tasks' direct executor (outside library, not served here): it runs
// each task on the calling thread.
package executors;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
