// Stand-in for datatransport's EventStore (outside library, not served here).
package app.persistence;

public interface EventStore {
}
