// Stand-in for Play services Tasks' Continuation (outside library, not served here).
package tasks;

public interface TaskFunction {
    Object apply(TaskSource task) throws Exception;
}
