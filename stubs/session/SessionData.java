// Stand-in for a data type of the R8-merged ActivityAction (outside library code).
package session;

public final class SessionData {}
