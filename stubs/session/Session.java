// Stand-in for a library's session type (outside library, not served here).
package session;

public interface Session {
}
