// Stand-in for Play services Tasks' task (outside library, not served here); app.async.Task is the same class, completed here once.
package tasks;

public class TaskSource extends app.async.Task {
    public volatile boolean cancelled;

    public synchronized void cancel() {
        if (!complete) {
            complete = true;
            cancelled = true;
        }
    }

    public synchronized void setResult(Object result) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        this.result = result;
        complete = true;
    }

    public synchronized void setException(Exception exception) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        this.exception = exception;
        complete = true;
    }

    public synchronized Exception getException() {
        return exception;
    }
}
