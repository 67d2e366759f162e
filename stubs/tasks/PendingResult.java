// Stand-in for Play services Tasks' Task under a third name (outside library, not served here);
// the class is app.async.Task.
package tasks;

public class PendingResult extends TaskSource {
}
