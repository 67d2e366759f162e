// Stand-in for a library's idle session state (outside library, not served here).
package states;

public final class StateHolder extends SessionState {
    public static final StateHolder IDLE = new StateHolder();

    private StateHolder() {
        super(0);
    }
}
