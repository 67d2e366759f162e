// Stand-in for Play services Tasks' Task (outside library, not served here): it completes once with
// a result, an exception or a cancellation, and hands the outcome to each queued listener through
// that listener's executor. tasks.TaskSource and tasks.PendingResult are this class under R8's
// other names; a task that gets listeners is made as a PendingResult.
package app.async;

import app.tasks.SwitchTask;
import java.util.ArrayDeque;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import tasks.ResultExecutionException;
import tasks.ResultHolder;

public class Task {
    public final Listeners inner = new Listeners();
    public boolean complete;
    public volatile boolean cancelled;
    public Object result;
    public Exception exception;

    public synchronized Object get() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (cancelled) {
            throw new CancellationException("Task is already canceled.");
        }
        if (exception != null) {
            throw new ResultExecutionException(exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public void setResult(Object value) {
        synchronized (this) {
            checkNotComplete();
            result = value;
            complete = true;
        }
        start();
    }

    public void setException(Exception e) {
        synchronized (this) {
            checkNotComplete();
            exception = e;
            complete = true;
        }
        start();
    }

    public void cancel() {
        synchronized (this) {
            if (complete) {
                return;
            }
            complete = true;
            cancelled = true;
        }
        start();
    }

    private void checkNotComplete() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public Task listenOn(Executor executor, ResultHolder listener) {
        inner.addListener(new ResultHolder(executor, listener));
        start();
        return this;
    }

    public Task listenTo(Executor executor, ResultHolder listener) {
        return listenOn(executor, listener);
    }

    // Delivers to the queued listeners once the outcome is in; until then they wait for it.
    public void start() {
        synchronized (this) {
            if (!complete) {
                return;
            }
        }
        inner.flush(this);
    }

    public static final class Listeners {
        private final ArrayDeque<ResultHolder> queue = new ArrayDeque<>();

        public void addListener(ResultHolder holder) {
            synchronized (queue) {
                queue.add(holder);
            }
        }

        void flush(Task task) {
            while (true) {
                ResultHolder holder;
                synchronized (queue) {
                    holder = queue.poll();
                }
                if (holder == null) {
                    return;
                }
                holder.executor.execute(new SwitchTask(task, holder, 4));
            }
        }
    }
}
