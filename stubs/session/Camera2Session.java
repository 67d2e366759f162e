// Stand-in for a library's Camera2 session (outside library, not served here): its handle and
// the controller whose tracker follows it.
package session;

public class Camera2Session implements Session {
    public interface Tracker {
        void setActive(boolean active);
    }

    public interface Controller {
        Tracker getTracker();
    }

    public final Object handle;
    public final Controller controller;

    public Camera2Session(Object handle, Controller controller) {
        this.handle = handle;
        this.controller = controller;
    }
}
