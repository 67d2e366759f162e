// Stand-in for Play services Tasks' task (outside library, not served here); the class is app.async.Task.
package tasks;

public class TaskSource extends app.async.Task {
}
