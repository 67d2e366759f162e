// Stand-in for an outside-library session entry value.
package session;

public class SessionEntry {}
