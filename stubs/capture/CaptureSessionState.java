// Stand-in for CameraX's CaptureSession (outside library, not served here): its lock, session
// opener, state and the close that ends it.
package capture;

public class CaptureSessionState {
    public enum State {
        UNINITIALIZED, INITIALIZED, GET_SURFACE, OPENING, OPENED, CLOSED, RELEASING, RELEASED
    }

    public interface Opener {
        void finish();
    }

    public final Object lock = new Object();
    public final Opener processor;
    public State state = State.UNINITIALIZED;

    public CaptureSessionState(Opener processor) {
        this.processor = processor;
    }

    public void abort() {
        state = State.RELEASED;
    }
}
