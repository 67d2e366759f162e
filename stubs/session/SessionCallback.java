// Stand-in for a library's session callback (outside library, not served here).
package session;

public interface SessionCallback {
    boolean dispatchCancel(Session session);

    void onSessionChanged(Session session, boolean active);
}
