// Stand-in for a library's session manager (outside library, not served here): its current
// session and the parent callback changes go on to.
package manager;

import session.Session;
import session.SessionCallback;

public class SessionManager {
    public Session current;
    public SessionCallback parent;
}
