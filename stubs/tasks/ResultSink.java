// Stand-in for Play services Tasks' OnCompleteListener (outside library, not served here).
package tasks;

public interface ResultSink extends ResultCallback {
    void deliver(PendingResult result);
}
