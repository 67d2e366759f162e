// Stand-in for Play services Tasks' RuntimeExecutionException under a second name; the class is
// tasks.TaskException.
package tasks;

public class ResultExecutionException extends TaskException {
    public ResultExecutionException(Throwable cause) {
        super(cause);
    }
}
