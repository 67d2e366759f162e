package workers;

import kotlinx.coroutines.CoroutineDispatcher;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * The task queue of a parallelism-limited dispatcher: its tasks, the dispatcher that runs its
 * workers, and the worker count.
 */
public class TaskQueue {
    /**
     * The updater finds workerCount by name and requires it to be a volatile int; renaming or
     * retyping that field fails when this class initializes.
     */
    public static final AtomicIntegerFieldUpdater<TaskQueue> workerCountUpdater =
            AtomicIntegerFieldUpdater.newUpdater(TaskQueue.class, "workerCount");

    public final CoroutineDispatcher executor;
    public final Object lock = new Object();
    public final ConcurrentLinkedQueue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    public volatile int workerCount;

    public TaskQueue(CoroutineDispatcher executor) {
        this.executor = executor;
    }

    /**
     * Returns null when no task is queued.
     */
    public Runnable pollTask() {
        return tasks.poll();
    }
}
