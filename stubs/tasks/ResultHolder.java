// Stand-in for Play services Tasks' listener wrapper and continuation target (outside library,
// not served here): it keeps the executor and listener a result is delivered to; as a
// continuation's target it takes the first outcome delivered or set on it.
package tasks;

import java.util.concurrent.Executor;

public class ResultHolder implements ResultSink {
    public final Object lock = new Object();
    public final Executor executor;
    public Object sink;
    public boolean complete;
    public Object result;
    public Exception exception;
    public boolean cancelled;

    public ResultHolder(Executor executor, ResultCallback callback) {
        this.executor = executor;
        this.sink = callback;
    }

    @Override
    public void deliver(PendingResult task) {
        if (task.cancelled) {
            cancelResult();
        } else if (task.getException() != null) {
            setException(task.getException());
        } else {
            synchronized (lock) {
                if (!complete) {
                    complete = true;
                    result = task.result;
                }
            }
        }
    }

    public void setException(Exception e) {
        synchronized (lock) {
            if (!complete) {
                complete = true;
                exception = e;
            }
        }
    }

    public void cancelResult() {
        synchronized (lock) {
            if (!complete) {
                complete = true;
                cancelled = true;
            }
        }
    }
}
