// Stand-in for CameraX's CaptureSession (outside library, not served here): its lock, session
// opener, state and the close that ends it.
package capture;

public class CaptureSessionState {
    // The order of CameraX's CaptureSession.State in the build R8 saw: OPENING, CLOSED and
    // RELEASING are ordinals 6, 5 and 4, the states whose open failure finishes the close.
    public enum State {
        UNINITIALIZED, RELEASED, INITIALIZED, GET_SURFACE, RELEASING, CLOSED, OPENING, OPENED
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
