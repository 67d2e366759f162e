// Stand-in for Play services Tasks' OnFailureListener (outside library, not served here).
package tasks;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
