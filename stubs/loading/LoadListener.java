// Stand-in for Guava's FutureCallback as the CameraX callbacks use it (outside library, not
// served here): completion with a value, or the failure.
package loading;

public interface LoadListener {
    void onComplete(Object result);

    void onSessionError(Throwable error);
}
