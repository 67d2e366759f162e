// Stand-in for AndroidX Media3's VideoFrameProcessingTaskExecutor (outside library, not served here).
package app.effects;

import java.util.concurrent.Executor;

public class FrameExecutor {
    public final Executor executor;

    public FrameExecutor(Executor executor) {
        this.executor = executor;
    }

    /**
     * Unlike Media3's executor, task errors reach no error listener.
     */
    public void submit(Runnable task) {
        executor.execute(task);
    }
}
