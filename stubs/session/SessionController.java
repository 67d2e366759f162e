// Stand-in for an outside-library controller that submits requests while active.
package session;

import request.Request;

public class SessionController {
    public interface Delegate {
        void submit(Request request);
    }

    public boolean active;
    public Delegate delegate;

    public SessionController(Delegate delegate) {
        this.delegate = delegate;
    }
}
