/*
 * Runs completion steps on Play services-style PendingResult tasks and on a Guava future. Each
 * step object is built directly and run on the test thread, and one line is printed per outcome.
 * Helpers create tasks that have already completed or failed, and they render any task as
 * cancelled, failed or holding a result. The test covers a future callback on success and failure,
 * continuations, a failure listener, task calls, a completion listener and a combining
 * continuation over a list of tasks. It also covers a dispatcher worker draining a queue while the
 * thread's uncaught exception handler is swapped, and a blocker whose owner thread is read through
 * the ThreadMXBean.
 */
import ads.dispatch.DispatchRunnable;
import app.imageloader.CallbackDispatchTask;
import app.tasks.OwnerDelegate;
import app.tasks.OwnerSyncTask;
import app.tasks.SwitchTask;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.MoreExecutors;
import java.io.IOException;
import java.lang.management.LockInfo;
import java.lang.management.ManagementFactory;
import java.lang.management.ThreadInfo;
import java.util.Arrays;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import support.ResultHolder;
import tasks.OnFailureListener;
import tasks.PendingResult;
import tasks.ResultSink;
import tasks.TaskException;
import tasks.TaskFunction;
import tasks.TaskHolder;
import workers.TaskQueue;

/**
 * Guava futures, Play services Tasks and kotlinx.coroutines steps: a future's callback, task
 * continuations and listeners, the limited dispatcher's worker, and the interruptible task's blocker.
 * Run: mvn -q test -Dtest=FuturesExample
 */
@RunWith(RobolectricTestRunner.class)
public class FuturesExample {
    static void print(String line) {
        System.out.println(line);
    }

    /**
     * The returned task has already completed with the given result; failed() below does the same
     * with an exception.
     */
    static PendingResult done(Object result) {
        PendingResult task = new PendingResult();
        task.setResult(result);
        return task;
    }

    static PendingResult failed(Exception e) {
        PendingResult task = new PendingResult();
        task.setException(e);
        return task;
    }

    /**
     * Cancellation is checked first and the exception second, so a cancelled task prints as
     * "cancelled" even if it also holds an exception. The overload below follows the same order.
     */
    static String outcome(PendingResult task) {
        return task.cancelled ? "cancelled" : task.exception != null ? "failed with " + task.exception : "result " + task.result;
    }

    static String outcome(tasks.ResultHolder target) {
        return target.cancelled ? "cancelled" : target.exception != null ? "failed with " + target.exception : "result " + target.result;
    }

    /** Guava's callback listener (DispatchRunnable 0) on a future that CallbackDispatchTask 2 completes. */
    static void future(String label, Throwable failure) {
        // directExecutor runs the listener on the thread that completes the future, so the
        // callback prints during the run() call at the end of this method.
        ResultHolder holder = new ResultHolder();
        holder.future.addListener(new DispatchRunnable(holder.future, new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                print(label + ": callback got value " + result);
            }

            @Override
            public void onFailure(Throwable t) {
                print(label + ": callback got failure " + t);
            }
        }, 0), MoreExecutors.directExecutor());
        // A null failure and an IOException drive the success path and the failure path; the two
        // file names are passed to the task along with the holder.
        new CallbackDispatchTask(2, failure, holder, Arrays.asList("a.jpg", "b.jpg")).run();
    }

    /** A continuation (DispatchRunnable 4) from source to a new task. */
    static void continuation(String label, PendingResult source, TaskFunction function) {
        // next starts uncompleted, and its outcome is printed only after the continuation has run
        // synchronously.
        PendingResult next = new PendingResult();
        new DispatchRunnable(source, new TaskHolder(function, next), 4).run();
        print(label + ": " + outcome(next));
    }

    /** The whenAll-type continuation (SwitchTask 5) on a task holding a list of tasks. */
    static void combine(String label, PendingResult listTask) {
        // The target starts with null for both constructor arguments; the combining step fills it
        // in.
        tasks.ResultHolder target = new tasks.ResultHolder(null, null);
        new SwitchTask(listTask, target, 5).run();
        print(label + ": " + outcome(target));
    }

    @Test
    public void run() {
        future("future set", null);
        future("future failed", new IOException("disk full"));

        // The function reads the source task's result as an Integer, so done(4) should lead to a
        // result of 40.
        TaskFunction timesTen = source -> (Integer) source.result * 10;
        continuation("continuation of 4", done(4), timesTen);
        continuation("continuation that throws", done(4), source -> {
            throw new TaskException(new IOException("bad input"));
        });
        PendingResult cancelled = new PendingResult();
        // The source is cancelled before any continuation is attached to it.
        cancelled.cancel();
        continuation("continuation of a cancelled task", cancelled, timesTen);

        Object lock = new Object();
        OnFailureListener onFailure = e -> print("failure listener got " + e);
        // A task that has already failed with "timeout" is given a failure listener together with
        // a lock object.
        new DispatchRunnable(failed(new IOException("timeout")), new TaskHolder(lock, onFailure), 5).run();

        PendingResult called = new PendingResult();
        // The cast makes the lambda implement the callable type that this constructor takes; the
        // outcome printed next shows what the call stored in the task.
        new DispatchRunnable(called, (com.google.android.gms.internal.ads.pt) () -> "called", 6).run();
        print("Tasks.call: " + outcome(called));
        PendingResult callFailed = new PendingResult();
        new DispatchRunnable(callFailed, (com.google.android.gms.internal.ads.pt) () -> {
            throw new IOException("no network");
        }, 6).run();
        print("Tasks.call that throws: " + outcome(callFailed));

        PendingResult watched = new PendingResult();
        // The listener is added before setResult, so completing the task triggers it;
        // Runnable::run as its executor runs it on this thread.
        watched.inner.addListener(new tasks.ResultHolder(Runnable::run, (ResultSink) task -> print("complete listener got " + outcome(task))));
        watched.setResult("uploaded");

        combine("combined", done(Arrays.asList(done(1), done(2))));
        // One of the two inner tasks has failed, which shows how a failure inside the list affects
        // the combined outcome.
        combine("combined with a failure", done(Arrays.asList(done(1), failed(new IOException("lost")))));
        PendingResult cancelledList = new PendingResult();
        cancelledList.cancel();
        // The list task itself is cancelled, so there is no list for the step to combine.
        combine("combined after cancel", cancelledList);

        // The limited dispatcher's worker (DispatchRunnable 1) runs the queued tasks; a failing one
        // is reported through kotlinx's exception handling to the thread's handler.
        Thread thread = Thread.currentThread();
        // The original handler is kept so that it can be restored once the worker has run.
        Thread.UncaughtExceptionHandler previous = thread.getUncaughtExceptionHandler();
        // A failing queued task reaches this handler, and the message is printed instead of being
        // lost.
        thread.setUncaughtExceptionHandler((t, e) -> print("worker reported " + e));
        TaskQueue queue = new TaskQueue(Dispatchers.getUnconfined());
        queue.tasks.add(() -> {
            throw new IllegalStateException("task 2 failed");
        });
        queue.tasks.add(() -> print("worker ran task 3"));
        // Task 1 is handed to the worker directly, while tasks 2 and 3 wait in the queue; the
        // printed order shows how the worker drains them.
        new DispatchRunnable((Runnable) () -> print("worker ran task 1"), queue, 1).run();
        thread.setUncaughtExceptionHandler(previous);

        // Guava's InterruptibleTask.Blocker: its owner thread and its task's text.
        OwnerSyncTask blocker = new OwnerSyncTask(new OwnerDelegate() {
            @Override
            public String toString() {
                // The text mimics the task text of a running InterruptibleTask on this thread.
                return "running=[RUNNING ON " + thread.getName() + "], upload";
            }
        });
        OwnerSyncTask.assignOwnerThread(blocker, thread);
        // With lockedMonitors set to false and lockedSynchronizers set to true, only ownable
        // synchronizers held by the thread are listed. Matching their identity hash against the
        // blocker's prints the owner only if this thread holds the blocker.
        ThreadInfo info = ManagementFactory.getThreadMXBean().getThreadInfo(new long[] {thread.getId()}, false, true)[0];
        for (LockInfo held : info.getLockedSynchronizers()) {
            if (held.getIdentityHashCode() == System.identityHashCode(blocker)) {
                print("blocker owner: " + info.getThreadName());
            }
        }
        // The blocker's toString is printed, built around the delegate's text.
        print("blocker text: " + blocker);
    }
}
