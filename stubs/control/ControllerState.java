// Stand-in for an outside-library controller state that submits requests while active.
package control;

import session.SessionController;

public class ControllerState {
    public boolean active;
    public SessionController.Delegate delegate;

    public ControllerState(SessionController.Delegate delegate) {
        this.delegate = delegate;
    }
}
