package app.tasks;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

/**
 * Guava's direct executor under the name Media3's code uses.
 */
public final class ImmediateExecutor {
    /**
     * Runs each task on the calling thread inside execute, with no queueing.
     */
    public static final Executor INSTANCE = MoreExecutors.directExecutor();

    private ImmediateExecutor() {
    }
}
