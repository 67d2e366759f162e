// Stand-in for Play services Tasks' listener wrapper and continuation target (outside library,
// not served here): it keeps the executor and listener a result is delivered to, and the
// outcome set on it.
package tasks;

import java.util.concurrent.Executor;

public class ResultHolder implements ResultCallback {
    public final Object lock = new Object();
    public final Executor executor;
    public Object sink;
    public Exception exception;
    public boolean cancelled;

    public ResultHolder(Executor executor, ResultCallback callback) {
        this.executor = executor;
        this.sink = callback;
    }

    public void setException(Exception e) {
        synchronized (lock) {
            this.exception = e;
        }
    }

    public void cancelResult() {
        synchronized (lock) {
            this.cancelled = true;
        }
    }
}
