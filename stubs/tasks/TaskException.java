// Stand-in for Play services Tasks' RuntimeExecutionException (outside library, not served here).
package tasks;

public class TaskException extends RuntimeException {
    public TaskException(Throwable cause) {
        super(cause);
    }
}
