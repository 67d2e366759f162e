// Stand-in for Play services Tasks' Task (outside library, not served here): completes once with a result or an exception.
package app.async;

public class Task {
    public boolean complete;
    public Object result;
    public Exception exception;
}
