// Stand-in for a Play services Tasks listener wrapper (outside library, not served here): the
// task or listener it serves and the function or lock that goes with it.
package tasks;

public class TaskHolder {
    public final Object function;
    public final Object task;

    public TaskHolder(Object function, Object task) {
        this.function = function;
        this.task = task;
    }
}
