// Stand-in for a library's running session state (outside library, not served here).
package states;

public class RunningState extends SessionState {
    public RunningState(int rank) {
        super(rank);
    }
}
