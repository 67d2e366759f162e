// Stand-in for a library's closed session state (outside library, not served here).
package states;

public class ClosedState extends SessionState {
    public ClosedState() {
        super(0);
    }
}
