// Stand-in for Play services Tasks' Task (outside library, not served here): it holds one outcome
// and hands it to each queued listener, through that listener's executor, once complete.
package tasks;

import app.tasks.SwitchTask;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class PendingResult {
    public final Listeners inner = new Listeners();
    private final Object lock = new Object();
    private boolean complete;
    private Object result;
    private Exception exception;

    public Object get() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new ResultExecutionException(exception);
            }
            return result;
        }
    }

    public PendingResult listenOn(Executor executor, ResultHolder listener) {
        inner.addListener(new ResultHolder(executor, listener));
        start();
        return this;
    }

    public PendingResult listenTo(Executor executor, ResultHolder listener) {
        inner.addListener(new ResultHolder(executor, listener));
        start();
        return this;
    }

    public void setResult(Object value) {
        synchronized (lock) {
            if (complete) {
                return;
            }
            complete = true;
            result = value;
        }
        start();
    }

    public void setException(Exception e) {
        synchronized (lock) {
            if (complete) {
                return;
            }
            complete = true;
            exception = e;
        }
        start();
    }

    // Delivers to the queued listeners when the outcome is in; otherwise they wait for it.
    public void start() {
        synchronized (lock) {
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

        void flush(PendingResult result) {
            while (true) {
                ResultHolder holder;
                synchronized (queue) {
                    holder = queue.poll();
                }
                if (holder == null) {
                    return;
                }
                holder.executor.execute(new SwitchTask(result, holder, 4));
            }
        }
    }
}
