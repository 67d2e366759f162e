// Stand-in for a library's error session state (outside library, not served here).
package states;

public class ErrorState extends SessionState {
    public ErrorState() {
        super(0);
    }
}
