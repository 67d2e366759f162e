// Stand-in for a library's session state type (outside library, not served here); running
// states are ordered by rank.
package states;

public abstract class SessionState {
    public final int rank;

    protected SessionState(int rank) {
        this.rank = rank;
    }
}
