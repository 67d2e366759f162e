// Stand-in for CameraX's GL-thread executor (outside library, not served here): runs tasks one at a
// time, in order, on the given executor (Guava's sequential executor does the work).
package executors;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    private final Executor delegate;

    public SerialExecutor(Executor executor) {
        this.delegate = MoreExecutors.newSequentialExecutor(executor);
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
