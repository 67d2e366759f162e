/*
 * Tests the steps that `DispatchRunnable` runs, chosen by its third argument, together with the
 * combining `SwitchTask`, the queue worker and the owner-tracking blocker. Each test builds
 * sources that are already finished and runs each step synchronously on the test thread. It then
 * checks either the target `PendingResult` or `ResultHolder`, or the shared `got` list that the
 * callback and listeners append to. Entries in `got` are indexed by the order of calls within one
 * test.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ads.dispatch.DispatchRunnable;
import app.imageloader.CallbackDispatchTask;
import com.google.android.gms.internal.ads.pt;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;
import java.io.IOException;
import java.lang.management.LockInfo;
import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.ExecutorsKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import support.ResultHolder;
import tasks.OnFailureListener;
import tasks.PendingResult;
import tasks.TaskException;
import tasks.TaskFunction;
import tasks.TaskHolder;
import workers.TaskQueue;

@RunWith(RobolectricTestRunner.class)
public class FutureAndTaskStepsTest {
    /**
     * JUnit 4 creates a new test instance for each test method, so this list starts empty in every
     * test.
     */
    private final List<Object> got = new ArrayList<>();

    /**
     * Records successes and failures in the same list, so assertions tell them apart by position
     * and by type.
     */
    private final FutureCallback<Object> callback = new FutureCallback<Object>() {
        @Override
        public void onSuccess(Object result) {
            got.add(result);
        }

        @Override
        public void onFailure(Throwable t) {
            got.add(t);
        }
    };

    /**
     * `done`, `failed` and `cancelled` return tasks already in their final state, so a step given
     * one of them finishes inside `run()` and the assertions can follow at once.
     */
    private static PendingResult done(Object result) {
        PendingResult task = new PendingResult();
        task.setResult(result);
        return task;
    }

    private static PendingResult failed(Exception e) {
        PendingResult task = new PendingResult();
        task.setException(e);
        return task;
    }

    private static PendingResult cancelled() {
        PendingResult task = new PendingResult();
        task.cancel();
        return task;
    }

    @Test
    public void futureCallbackGetsTheValueOrTheUnwrappedCause() {
        IOException cause = new IOException("disk full");
        // The null run completes the holder with `["a"]`, which becomes `got.get(0)`. The
        // `IOException` run must reach the callback as the cause itself rather than wrapped, which
        // `got.get(1)` checks by identity.
        for (Throwable failure : Arrays.asList(null, cause)) {
            ResultHolder holder = new ResultHolder();
            // The direct executor runs the listener inside `complete()` on this thread, so `got`
            // is filled before the loop moves on.
            holder.future.addListener(new DispatchRunnable(holder.future, callback, 0), MoreExecutors.directExecutor());
            new CallbackDispatchTask(2, failure, holder, Arrays.asList("a")).run();
        }
        SettableFuture<Object> cancelledFuture = SettableFuture.create();
        cancelledFuture.cancel(false);
        // The future is already cancelled, so the dispatch is run by hand and must call
        // `onFailure` with a `CancellationException`.
        new DispatchRunnable(cancelledFuture, callback, 0).run();

        assertEquals(Arrays.asList("a"), got.get(0));
        assertSame(cause, got.get(1));
        assertTrue(got.get(2) instanceof CancellationException);
    }

    @Test
    public void continuationGetsTheResultTheFailureOrTheCancellation() {
        TaskFunction timesTen = source -> (Integer) source.result * 10;
        IOException cause = new IOException("bad input");
        Error error = new Error("broken");
        List<PendingResult> next = new ArrayList<>();
        // Each row pairs a source with a function: 4 times ten gives 40. A `TaskException`
        // carrying a checked cause surfaces that cause directly. One carrying an `Error` surfaces
        // it only as the cause of the stored exception. A cancelled source never calls `timesTen`.
        Object[][] runs = {{done(4), timesTen}, {done(4), (TaskFunction) s -> {
            throw new TaskException(cause);
        }}, {done(4), (TaskFunction) s -> {
            throw new TaskException(error);
        }}, {cancelled(), timesTen}};
        for (Object[] run : runs) {
            next.add(new PendingResult());
            // Each row gets its own fresh target, which is always the last element appended.
            new DispatchRunnable(run[0], new TaskHolder(run[1], next.get(next.size() - 1)), 4).run();
        }

        assertEquals(40, next.get(0).result);
        assertSame(cause, next.get(1).exception);
        assertSame(error, next.get(2).exception.getCause());
        assertTrue(next.get(3).cancelled);
    }

    @Test
    public void failureListenerAndCallableCompleteTheirTasks() {
        IOException timeout = new IOException("timeout");
        Error error = new Error("out of memory");
        PendingResult called = new PendingResult();
        PendingResult erred = new PendingResult();

        // The failure listener must receive the source's exception exactly once, which the later
        // `assertEquals` on all of `got` checks.
        new DispatchRunnable(failed(timeout), new TaskHolder(new Object(), (OnFailureListener) got::add), 5).run();
        // A returned value becomes the task's result, while a thrown `Error` is kept as the cause
        // of the task's exception.
        new DispatchRunnable(called, (pt) () -> "called", 6).run();
        new DispatchRunnable(erred, (pt) () -> {
            throw error;
        }, 6).run();

        assertEquals(Arrays.asList(timeout), got);
        assertEquals("called", called.result);
        assertSame(error, erred.exception.getCause());
    }

    @Test
    public void combinedContinuationDeliversThroughTheTaskListeners() {
        // This is written out in full because `support.ResultHolder` is imported under the same
        // simple name.
        tasks.ResultHolder combined = new tasks.ResultHolder(null, null);
        tasks.ResultHolder failedOne = new tasks.ResultHolder(null, null);
        tasks.ResultHolder afterCancel = new tasks.ResultHolder(null, null);
        IOException lost = new IOException("lost");

        // Completed subtasks give their values in order, so `[done(1), done(2)]` becomes `[1, 2]`.
        // A single failed subtask makes its own exception the combined failure, and a cancelled
        // source gives a cancelled result.
        new SwitchTask(done(Arrays.asList(done(1), done(2))), combined, 5).run();
        new SwitchTask(done(Arrays.asList(done(1), failed(lost))), failedOne, 5).run();
        new SwitchTask(cancelled(), afterCancel, 5).run();

        assertEquals(Arrays.asList(1, 2), combined.result);
        assertSame(lost, failedOne.exception);
        assertTrue(afterCancel.cancelled);
    }

    @Test
    public void workerRunsQueuedTasksReportsAFailureAndYieldsAfterSixteen() {
        List<Runnable> dispatched = new ArrayList<>();
        // The executor only collects `Runnable`s, so anything the worker re-dispatches stays idle
        // until the test runs it.
        TaskQueue queue = new TaskQueue(ExecutorsKt.from(dispatched::add));
        IllegalStateException failure = new IllegalStateException("task 2");
        queue.tasks.add(() -> {
            throw failure;
        });
        // Tasks 3 through 20 come after the failing one, making eighteen plus the failing task.
        for (int i = 3; i <= 20; i++) {
            int n = i;
            queue.tasks.add(() -> got.add(n));
        }
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler previous = thread.getUncaughtExceptionHandler();
        // The failure is reported to the current thread's uncaught-exception handler, and
        // `got.get(1)` shows this. The `finally` block restores the old handler so later tests are
        // unaffected.
        thread.setUncaughtExceptionHandler((t, e) -> got.add(e));
        try {
            new DispatchRunnable((Runnable) () -> got.add(1), queue, 1).run();
        } finally {
            thread.setUncaughtExceptionHandler(previous);
        }

        assertEquals(1, got.get(0));
        assertSame(failure, got.get(1));
        // The entries are 1, the failure, and 3 through 16, which makes 16 in total. So sixteen
        // tasks ran, counting the failing one, before the worker stopped.
        assertEquals(16, got.size());
        // Instead of running on, the worker dispatches itself exactly once, and running that
        // dispatch drains 17 through 20.
        assertEquals(1, dispatched.size());
        dispatched.get(0).run();
        assertEquals(20, got.get(got.size() - 1));
    }

    @Test
    public void blockerShowsItsOwnerAndItsTasksText() {
        OwnerSyncTask blocker = new OwnerSyncTask(new OwnerDelegate() {
            @Override
            public String toString() {
                return "running=[NOT STARTED YET], upload";
            }
        });
        Thread thread = Thread.currentThread();

        OwnerSyncTask.assignOwnerThread(blocker, thread);

        boolean owned = false;
        // With `lockedSynchronizers` set to true, `getThreadInfo` lists the ownable synchronizers
        // this thread holds. An identity-hash match shows that `assignOwnerThread` made the
        // current thread the blocker's owner.
        for (LockInfo held : ManagementFactory.getThreadMXBean().getThreadInfo(new long[] {thread.getId()}, false, true)[0].getLockedSynchronizers()) {
            owned |= held.getIdentityHashCode() == System.identityHashCode(blocker);
        }
        assertTrue(owned);
        // The blocker's text is the delegate's `toString()`, passed through unchanged.
        assertEquals("running=[NOT STARTED YET], upload", blocker.toString());
    }
}
